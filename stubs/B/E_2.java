// Stand-in for the camera library: a focus-metering action.
package B;

public final class E_2 {
}
