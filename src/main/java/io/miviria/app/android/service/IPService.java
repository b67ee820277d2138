/*
 * Walks the network interfaces and their addresses in the order they are enumerated, and returns
 * the first address that matches.
 */
package io.miviria.app.android.service;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class IPService {

    /**
     * The device's first non-loopback address, IPv4 only when useIPv4 is set; "" if none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    String host = address.getHostAddress();
                    // A colon appears only in IPv6 text, so its absence marks an IPv4 address.
                    boolean isIPv4 = host.indexOf(':') < 0;
                    if (!address.isLoopbackAddress() && isIPv4 == useIPv4) {
                        return host;
                    }
                }
            }
        } catch (SocketException e) {
            // On failure the error is logged and the method falls through to the empty string.
            LogService.e(e.getMessage());
        }
        return "";
    }
}
