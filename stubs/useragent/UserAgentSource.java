// Stand-in for the component runtime: the source of the user agent, from the library versions.
package useragent;

import java.util.Set;

public final class UserAgentSource {
    public final Set<LibraryVersionInfo> versions;
    public final VersionRegistry registry;

    public UserAgentSource(Set<LibraryVersionInfo> versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
