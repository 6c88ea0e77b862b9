/*
 * Abstract base whose constructor passes 0 to its u6.j_2 superclass constructor.
 */
package app.async.internal;

public abstract class BaseLambda extends u6.j_2 implements j6.a_2 {
    protected BaseLambda() {
        super(0);
    }
}
