// Stand-in for the channel and plugin layer: a platform part.
package io.flutter.plugin.platform;

public final class u_2 {
}
