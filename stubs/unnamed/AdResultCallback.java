// Stand-in for the ad library's result callback.
package unnamed;

interface AdResultCallback {
    void onResult(Object result);
}
