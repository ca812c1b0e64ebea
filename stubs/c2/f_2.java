// Stand-in for the transport runtime: a function run with the store's database.
package c2;

public interface f_2 {
    Object apply_2(Object input);
}
