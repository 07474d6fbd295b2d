/*
 * Callback with no arguments, fired after each write through ProgressOutputStream.
 */
package hk.taldazo.vanke.util;

public interface ProgressListener {

    void onProgress( );
    
}
