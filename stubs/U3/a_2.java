// Stand-in for the component runtime: a library version.
package U3;

public final class a_2 extends useragent.LibraryVersionInfo {
    public a_2(String name, String version) {
        super(name, version);
    }
}
