/*
 * Builds a capture-target ImageConfigBuilder and makes a second builder from its built config's
 * option set. It then prints each option and value of both, and the simple class name of the
 * copy's use-case config.
 */
import app.camera.ImageConfigBuilder;

import H.T_2;

/** Makes an image-capture config, copies it through ImageConfigBuilder.create and prints both. */
public class ImageConfigExample {
    public static void main(String[] args) {
        ImageConfigBuilder capture = new ImageConfigBuilder(2);
        ImageConfigBuilder copy = ImageConfigBuilder.create(capture.buildConfig().a);
        print("capture", capture.l());
        print("copy", copy.config);
        System.out.println("use-case config: " + copy.q().getClass().getSimpleName());
    }

    private static void print(String title, T_2 options) {
        options.h(option -> {
            System.out.println(title + ": " + option + " = " + options.d(option, null));
            return true;
        });
    }
}
