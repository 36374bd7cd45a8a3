/*
 * Gathers device, network, memory and app facts from Android system services, Build constants and
 * java.net interfaces. Each fact comes from its own method, and the methods share no state, so
 * they can be called in any order. Several methods catch their failures, log them, and return null
 * or a fallback such as "0" instead of throwing, while getRouterIpAddress declares
 * UnknownHostException instead.
 */
package com.elvevan.android.push_lite.repo.push.remote.model;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.os.Build;

import com.elvevan.android.push_lite.logger.Logger;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Locale;

public class TokenBuilder {

    String getRouterIpAddress(WifiInfo wifiInfo)
        throws UnknownHostException {

        // getIpAddress holds the address little-endian, so the bytes come out reversed.
        // The int is split into exactly 4 bytes, most significant first.
        int ip = wifiInfo.getIpAddress();
        // Example: getIpAddress 0x0101A8C0 gives bytes {01,01,A8,C0}; the swap loop turns them
        // into {C0,A8,01,01}, which prints as 192.168.1.1.
        byte[] ipBytes = new byte[] {(byte) (ip >>> 24), (byte) (ip >>> 16), (byte) (ip >>> 8), (byte) ip};
        
        // Swaps from both ends toward the middle; with 4 bytes it runs twice (0↔3, then 1↔2).
        for (int i = 0; i < ipBytes.length / 2; i++) {

            byte tmp = ipBytes[i];
            ipBytes[i] = ipBytes[ipBytes.length - i - 1];
            ipBytes[ipBytes.length - i - 1] = tmp;
        }

        return InetAddress.getByAddress(ipBytes).getHostAddress();
    }
   

    String getMacAddress() {
        byte[] macAddr;
        try {
            // Reflective probe: if NetworkInterface lacks getHardwareAddress,
            // NoSuchMethodException skips straight to the log and the null return.
            NetworkInterface.class.getMethod("getHardwareAddress");
            for (Enumeration<NetworkInterface> enumNetI = NetworkInterface.getNetworkInterfaces();
                    enumNetI.hasMoreElements();) {
                NetworkInterface networkInterface = enumNetI.nextElement();
                for (Enumeration<InetAddress> enumInetA = networkInterface.getInetAddresses();
                        enumInetA.hasMoreElements();) {
                    InetAddress inetAddress = enumInetA.nextElement();
                    // Takes the MAC of the first interface that has a non-loopback address and a
                    // non-empty hardware address; interfaces without one are passed over and the
                    // scan continues.
                    if (!inetAddress.isLoopbackAddress()) {
                        macAddr = networkInterface.getHardwareAddress();
                        if (macAddr != null && macAddr.length > 0) {
                            StringBuilder sb = new StringBuilder();
                            for (int x = 0; x < macAddr.length; x++) {
                                // %02X prints each byte as two uppercase hex digits, negative
                                // bytes as unsigned, so {0x0A,(byte)0xFF} gives "0A:FF".
                                sb.append(String.format("%02X%s", macAddr[x], (x < macAddr.length - 1) ? ":" : ""));
                            }
                            return sb.toString();
                        }
                    }
                }
            }
        } catch (SocketException | NoSuchMethodException | NullPointerException ignore) {
            Logger.e("Failed getting MAC address");
        }
        return null;
    }


    String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> enumNetI = NetworkInterface.getNetworkInterfaces();
                    enumNetI.hasMoreElements();) {
                 NetworkInterface networkInterface = enumNetI.nextElement();

                 for (Enumeration<InetAddress> enumInetA = networkInterface.getInetAddresses();
                         enumInetA.hasMoreElements();) {
                    InetAddress inetAddress = enumInetA.nextElement();

                    // Returns the first non-loopback address in enumeration order, IPv4 or IPv6,
                    // or null when none is found or listing the interfaces fails.
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                 }
            }
        } catch (SocketException ex) {
            Logger.d("Local IP address getting failed");
        }

        return null;
    }

    Long getAvailableMemory(Context aContext) {
        Long availableMemory = null;
            try {
                ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                ((ActivityManager) aContext.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(mi);
                // Integer division by 0x100000 truncates; e.g. 3,221,225,472 bytes gives 3072. Any
                // Throwable, including a null service, leaves the result null.
                availableMemory = mi.availMem / 0x100000L;
            } catch (Throwable e) {
                Logger.e("Unable to get free memory size %s", e.getMessage());
            }
        return availableMemory;
    }

    protected String getDeviceModel() {
        // Quotes are stripped from the combined string, e.g. manufacturer X and model "Y" give X
        // Y.
        return (Build.MANUFACTURER + " " + Build.MODEL).replace("\"", "");
    }

    protected String getDeviceName() {
        // String.valueOf turns a null USER into the text "null" instead of throwing.
        return String.valueOf(Build.USER).replace("\"", "");
    }

    protected String getSerialNumber() {
        try {
            // Looks SERIAL up by name so a build lacking the field yields null; the argument to
            // get is ignored for a static field.
            for (Field field : Build.class.getDeclaredFields()) {
                if ("SERIAL".equals(field.getName()))
                    return (String) field.get(Build.class);
            }
        } catch (Throwable ignore) {
            return null;
        }
        return null;
    }

    protected String getAppVersion(Context aContext, String aPackageName) {
        try {
            PackageManager manager = aContext.getPackageManager();
            if (manager != null) {
                PackageInfo info = manager.getPackageInfo(aPackageName, 0);

                if (info != null)
                    return info.versionName + " (" + info.versionCode + ')';
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("Unable to get app version %s", e.getMessage());
        }
        return "0";
    }

    Locale getCurrentLocale(Context context) {
        Resources resources = context.getResources();
        // A null at either step (resources or configuration) yields null rather than a default
        // locale.
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                return configuration.locale;
            } else {
                return null;
            }
        }
        return null;
    }

    enum TokenFailCause {
        NO_PUSH_TOKEN,
        NO_CONTEXT,
        NO_DEVICE_ID,
        BAD_ENCODING
    }
}
