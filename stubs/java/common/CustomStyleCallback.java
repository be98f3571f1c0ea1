// Stand-in for the AMap SDK's custom map style callback (renamed SDK internal).
package common;

import mapcore.CustomStyleResult;

public interface CustomStyleCallback {
    void onCallback(CustomStyleResult result);
}
