// Stand-in for the camera library: the task run instead of one given to a released processor.
package b2;

public final class a_2 implements Runnable {
    public final int a;

    public a_2(int a) {
        this.a = a;
    }

    @Override
    public void run() {
        A2.U0_2.a("GlProcessor", "Skipped task " + a + ": released");
    }
}
