/*
 * Callback that receives the list of Wi-Fi scan results once a scan completes.
 */
package io.jalvato.deviceinfo;

import android.net.wifi.ScanResult;

import java.util.List;

public interface WifiCallback{
    void scanComplete(List<ScanResult> scanResults);
}
