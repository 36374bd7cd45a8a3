package ru.cymero.kfc_delivery.utils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class IPUtils {

    /**
     * Two uppercase hex digits per byte, with a leading zero for values below 0x10; for example
     * {0x0A, (byte) 0xFF} gives "0AFF".
     */
    public static String bytesToHex(final byte[] data) {
        final StringBuilder sb = new StringBuilder();

        for (int x = 0; x < data.length; x++) {
            final int intBuff = data[x] & 0xff;

            if (intBuff < 0x10) {
                sb.append("0");
            }

            sb.append(Integer.toHexString(intBuff).toUpperCase());
        }

        return sb.toString();
    }

    /**
     * Returns null instead of throwing if encoding fails.
     */
    public static byte[] getUTF8Bytes(final String str) {
        try {
            return str.getBytes("UTF-8");
        } catch (final Exception ex) {
            return null;
        }
    }

    /** Loads a file as string, skipping a leading UTF-8 BOM. */
    public static String loadFileAsString(final String filename) throws IOException {
        final BufferedInputStream reader = new BufferedInputStream(new FileInputStream(filename),
                1024);
        try {
            final ByteArrayOutputStream writer = new ByteArrayOutputStream(1024);

            final byte[] buf = new byte[1024];
            int numRead = 0;
            String s;

            boolean bBOM = false;
            int len = 0;
            // The BOM is only looked for in the first chunk read, where len is still 0; its three
            // bytes are skipped and the rest of that chunk is kept.
            while ((numRead = reader.read(buf)) != -1) {
                if (len == 0 && buf[0] == (byte) 0xef && buf[1] == (byte) 0xbb &&
                        buf[2] == (byte) 0xbf) {
                    bBOM = true;
                    writer.write(buf, 3, numRead - 3);
                } else {
                    writer.write(buf, 0, numRead);
                }
                len += numRead;
            }

            // With a BOM the bytes are decoded as UTF-8; without one the platform default charset
            // is used.
            if (bBOM) {
                s = new String(writer.toByteArray(), "UTF-8");
            } else {
                s = new String(writer.toByteArray());
            }

            return s;
        } finally {
            try {
                reader.close();
            } catch (final Exception ex) {
            }
        }
    }

    /** returns MAC address in the form AB:CD:EF:AB:CD:EF */
    public static String getMACAddress(final String interfaceName) {
        try {
            final List<NetworkInterface> interfaces = Collections.list(
                    NetworkInterface.getNetworkInterfaces());
            for (final NetworkInterface intf : interfaces) {
                if (interfaceName != null) {
                    if (!intf.getName().equalsIgnoreCase(interfaceName)) {
                        continue;
                    }
                }

                final byte[] mac = intf.getHardwareAddress();
                if (mac == null) {
                    continue;
                }

                final StringBuilder buf = new StringBuilder();
                for (final byte aMac : mac) {
                    // Formats each byte as two unsigned uppercase hex digits plus a colon; the
                    // colon after the last byte is removed below.
                    buf.append(String.format("%02X:", aMac));
                }

                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }

                return buf.toString();
            }
        } catch (final Exception ignored) {
        }

        return "";
    }

    /**
     * Returns the first non-loopback address of the requested family in interface order, with the
     * text form containing a colon taken as IPv6. IPv6 results are uppercased and lose any zone
     * suffix after '%'.
     */
    public static String getIPAddress(final boolean useIPv4) {
        try {
            final List<NetworkInterface> interfaces = Collections.list(
                    NetworkInterface.getNetworkInterfaces());
            for (final NetworkInterface intf : interfaces) {
                final List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (final InetAddress addr : addrs) {
                    if (addr.isLoopbackAddress()) {
                        continue;
                    }
                    final String sAddr = addr.getHostAddress();
                    final boolean isIPv4 = sAddr.indexOf(':') < 0;

                    if (useIPv4) {
                        if (isIPv4) {
                            return sAddr;
                        }
                    } else {
                        if (!isIPv4) {
                            final int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                            return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0,
                                    delim).toUpperCase();
                        }
                    }
                }
            }
        } catch (final Exception ignored) {
        }

        return "0.0.0.0";
    }
}
