// Stand-in for the transport runtime: builds a transport context.
package core;

public final class ContextBuilder {
    public String backendName;
    public S1.c_2 priority = S1.c_2.DEFAULT;
    public byte[] extras;

    public ContextBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public V1.j_2 build() {
        return new V1.j_2(backendName, extras, priority);
    }
}
