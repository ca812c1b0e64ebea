// Stand-in for the camera library: a use-case config and its capture-type option.
package H;

public interface S0 {
    g_2 F = new g_2("camerax.core.useCase.captureType");
}
