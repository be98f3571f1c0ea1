// Stand-in for the AMap lite map's camera state keeper (AMap SDK internal, renamed).
package app.ads2;

public class CameraController {
    public CameraState cameraState = new CameraState();

    public CameraController(Object overlayManager) {
    }
}
