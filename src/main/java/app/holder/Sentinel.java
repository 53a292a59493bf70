/*
 * Holds one shared instance of its empty Default subclass; the constructor flag is ignored.
 */
package app.holder;

public class Sentinel {

    public static final Sentinel INSTANCE = new Default(true);

    public static class Default extends Sentinel {
        public Default(boolean flag) {}
    }
}
