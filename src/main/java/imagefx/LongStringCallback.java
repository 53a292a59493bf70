/*
 * Callback that receives a long and a string together in one accept call.
 */
package imagefx;

public interface LongStringCallback {

    void accept(long p1, String p2);

}
