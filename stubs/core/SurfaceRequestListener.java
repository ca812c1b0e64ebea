// Stand-in for the camera library: told when a surface is requested.
package core;

public interface SurfaceRequestListener {
    void onSurfaceRequested(PendingSurfaceRequest request);
}
