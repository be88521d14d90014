// Stand-in for the Baidu map SDK's event dispatcher: a() = instance, d(event) = post; nothing listens here.
package e.a.f.b.f;

public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    public static e_2 a() { return INSTANCE; }

    public void d(Object event) {}
}
