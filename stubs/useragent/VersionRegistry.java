// Stand-in for the component runtime: the process-wide registry of library versions.
package useragent;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;

    public VersionRegistry(int kind) {
    }
}
