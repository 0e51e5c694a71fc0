/*
 * Static helpers shared by the printer protocol code. They fill byte buffers, decode unsigned
 * little-endian header fields, format hex and address text, parse semicolon-separated key:value
 * device_id strings, and look up the device's own IPv4 and broadcast address. The decoders bytes2u
 * and bytes2ul are what the CPNP header classes use to read their fixed-offset fields.
 * getWifiBroadcastAddress builds on getMyWifiIpAddress, and every path that finds no per-interface
 * broadcast address ends with BROADCAST_ADDRESS. The sleep wrappers swallow InterruptedException
 * but set the thread's interrupt flag again.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;


/**
 * CPIS SDK共通の小物関数を集約したクラス
 *
 */
public class Util {
    /** ブロードキャストアドレス */
    public static final String BROADCAST_ADDRESS = "255.255.255.255";

    /**
     * 指定したバッファ領域を memset する。
     * @param buffer 対象のbyte列
     * @param c 初期化時の設定値
     */
    public static void memset(byte[] buffer, byte c) {
        Arrays.fill(buffer, c);
    }

    /**
     * 指定したバッファ領域を memset する。(memsetのUnsigned char 版)<br>
     * @param buffer 対象のbyte列
     * @param offset 領域の先頭
     * @param size 領域のサイズ
     * @param c 初期化時の設定値
     */
    public static void memset(byte[] buffer, int offset, int size, byte c) {
        // The end index is exclusive and equals offset + size, so offset 4 with size 3 fills
        // indexes 4, 5 and 6; Arrays.fill throws if that range leaves the array or size is
        // negative.
        Arrays.fill(buffer, offset, size + offset, c);
    }

    /**
     * スリープする。(0.2秒のスリープ) <br>
     * Thread.sleep() の割り込み例外catchの冗長回避のラッパー。
     *
     */
    public static void sleep() {
        sleep(200);
    }

    /**
     * スリープする。 <br>
     * Thread.sleep() の割り込み例外catchの冗長回避のラッパー。
     * @param time スリープする時間(ミリ秒)
     */
    public static void sleep(int time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag lets callers further up still see the interruption even
            // though the exception is swallowed here; the sleep just ends early.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * device_idの指定したキーの値(","区切り)に、指定した値が含まれるか判定する。
     * @param device_id device_idの文字列
     * @param lookingFor 検索するキー名
     * @param arg 検索する値
     * @return 含まれる場合=true、含まれない場合=false
     */
    public static boolean parseDeviceId(String device_id, String lookingFor, String arg) {
        // 入力チェック
        if (device_id == null || lookingFor == null || arg == null) {
            return false;
        }
        // Delegates to the two-argument overload, which yields the text after the first "key:"
        // segment; a missing key makes the answer false.
        String str = parseDeviceId(device_id, lookingFor);
        if (str == null) {
            return false;
        }
        // ="*,*"の配列の検索
        boolean b = false;
        // Values compare by exact, case-sensitive equality with no trimming: for the value
        // "JPEG,PNG" and arg "PNG" the second element matches and the loop stops with true, while
        // " PNG" would not match.
        String[] subStr = str.split(",");
        for (int i = 0; i < subStr.length; i++) {
            b = subStr[i].equals(arg);
            if (b) {
                break;
            }
        }
        return b;
    }

    /**
     * device_id文字列(";"区切り)から指定したキーの値を取得する。
     * @param device_id device_idの文字列
     * @param lookingFor 取得するキー名
     * @return キーに対応する値、見つからない場合=null
     */
    public static String parseDeviceId(String device_id, String lookingFor) {
        if (device_id == null || lookingFor == null) {
            return null;
        }
        String[] subStr = device_id.split(";");
        // The colon keeps key "MDL" from matching a segment such as "MDLX:..."; for "MFG:A;MDL:B"
        // and key "MDL" the result is "B". Only the first matching segment counts, and segments
        // keep their leading spaces, so "; MDL:B" does not match.
        String prefix = lookingFor + ":";
        for (int i = 0; i < subStr.length; i++) {
            if (subStr[i].startsWith(prefix)) {
                return subStr[i].substring(prefix.length());
            }
        }
        return null;
    }

    /**
     * 引数をHex文字列にして返す
     * @param b バイト型の数値
     * @return 16進数の文字列表現
     */
    public static String b2hex(byte b) {
        // b2u widens the byte to 0..255 first so that negative bytes do not produce sign-extended
        // text.
        String str = Integer.toHexString(b2u(b)).toUpperCase(Locale.getDefault());

        // Single-digit values are left-padded, so 0x0A gives "0A" and (byte)0xF3 gives "F3".
        return (str.length() < 2) ? "0".concat(str) : str;
    }

    /**
     * バイト型をunsigned型にする
     * @param b バイト型の数値
     * @return unsignedな数値
     */
    public static int b2u(byte b) {
        // Masking drops Java's sign extension: (byte)0xF3, which is -13, becomes 243.
        return (b & 0xff);
    }

    /**
     * バイト配列から int型の値を抽出する(リトルエンディアン)
     * @param b バイト型の配列
     * @param offset 読み込むバイト列の先頭
     * @param size 読み込むサイズ バイト単位 max=4
     * @return 整数の値、異常な場合=-1
     */
    public static int bytes2u(byte[] b, int offset, int size) {
        if (size > 4) {
            return -1;
        }
        // A buffer that is too short gives -1 instead of an exception; for example, a 10-byte
        // array with offset 9 and size 2 fails here.
        if (b.length < offset + size) {
            return -1;
        }

        int val = 0;
        for (int i = 0; i < size; i++) {
            // Byte i is shifted up by 8*i bits, so bytes 0x34, 0x12 at the offset with size 2 give
            // 0x1234 = 4660; size 0 yields 0.
            val |= b2u(b[i + offset]) << (i * 8);
        }
        return val;
    }

    /**
     * バイト配列から long型の値を抽出する(リトルエンディアン)
     * @param b バイト型の配列
     * @param offset 読み込むバイト列の先頭
     * @param size 読み込むサイズ バイト単位 max=8
     * @return 長整数の値、異常な場合=-1
     */
    public static long bytes2ul(byte[] b, int offset, int size) {
        if (size > 8) {
            return -1;
        }
        if (b.length < offset + size) {
            return -1;
        }

        long val = 0;
        for (int i = 0; i < size; i++) {
            // The cast to long comes before the shift so that bytes 4..7 reach the upper 32 bits
            // instead of wrapping as an int shift would; a 4-byte read of FF FF FF FF gives
            // 4294967295 here, not -1.
            val |= ((long) b2u(b[i + offset])) << (i * 8);
        }
        return val;
    }

    /**
     * 対象バイト配列からパターンと一致する先頭バイト配列を抽出する。 <br>
     * パターンとは、対象のバイト配列()内からLengthバイト分の連続する要素列。
     * @param pattern 先頭パターン
     * @param src 対象のbyte列
     * @param length 一致レングス。1以上。
     * @return 見つからなかった場合=null、それ以外 先頭パターンから始まる配列(参照呼び出しなので配列先頭が同一の場合は元配列本体も)
     */
    public static byte[] extract(byte[] pattern, byte[] src, int length) {
        if (pattern == null || src == null || pattern.length < length || src.length < length) {
            return null;
        }
        int count = 0;
        int position = 0;
        // Scans src for the first run of length consecutive bytes equal to pattern[0..length-1],
        // and position records where that run began.
        for (int i = 0; i < src.length; i++) {
            // 同じなら記憶
            int n = (src[i] - pattern[count]);
            if (n == 0) {
                if (count == 0) {
                    position = i;
                }
                count++;
                if (count == length) {
                    break;
                }
            } else {
                // 違うのでクリア
                if (count != 0) {
                    count = 0;
                }
            }
        }
        if (count != length) {
            return null;
        } else if (position == 0) {
            // A match at index 0 returns src itself, not a copy, so writes to the result change
            // the caller's array. A later match returns a new array from position to the end:
            // pattern {1,2} in {9,1,2,3} gives {1,2,3}.
            return src;
        } else {
            // 切り出し
            return Arrays.copyOfRange(src, position, src.length);
        }
    }

    /**
     * IPアドレスを4バイトで表現し文字列のアドレスに変換する <br>
     * ex) 192, 168, 0, 1 → 192.168.0.1
     * @param ipAddr IPアドレスの4つのバイト配列
     * @return IPアドレス文字列
     */
    public static String getIpAddress(byte[] ipAddr) {
        if (ipAddr == null || ipAddr.length != 4) {
            return null;
        }

        // Each octet goes through b2u so that values above 127 print as, for example, 192 rather
        // than -64.
        return b2u(ipAddr[0]) + "." + b2u(ipAddr[1]) + "." + b2u(ipAddr[2]) + "." + b2u(ipAddr[3]);
    }

    /**
     * MACアドレス(byte配列)をMACアドレス文字列に変換する <br>
     * ex)12,23,45,67,89,90 → 12:23:45:67:89:90
     * @param macAddr MACアドレスの6つの要素を持つ配列
     * @return MACアドレス文字列
     */
    public static String getMacAddress(byte[] macAddr) {
        if (macAddr == null || macAddr.length != 6) {
            return null;
        }

        return b2u(macAddr[0]) + ":" + b2u(macAddr[1]) + ":" + b2u(macAddr[2]) + ":"
                + b2u(macAddr[3]) + ":" + b2u(macAddr[4]) + ":" + b2u(macAddr[5]);
    }

    /**
     * MACアドレス(nn:nn:nn:nn:nn:nn)をbyte配列に変換する
     * ex) 00:00:00:00:00:00 --> new byte[] {0, 0, 0, 0, 0, 0}
     * @param macAddr MACアドレス
     * @return new byte[] {n, n, n, n, n, n}
     */
    public static byte[] getMacAddressBinary(String macAddr) {
        if(null == macAddr) {
            return null;
        }

        // The text must split into exactly six colon-separated parts, otherwise the result is
        // null.
        String[] splitMac = macAddr.split(":");
        if(splitMac.length != 6) {
            return null;
        }

        byte[] mac = new byte[6];
        for(int i = 0; i < splitMac.length; i++) {
            // Each part is read as hexadecimal, so "FF" becomes (byte)0xFF; a part that is not
            // valid hex makes Integer.parseInt throw NumberFormatException.
            mac[i] = (byte)Integer.parseInt(splitMac[i], 16);
        }

        return mac;
    }

    /**
     * アクティブなネットワークからAndroid端末自身のIPv4アドレスを取得する <br>
     * @param context コンテキスト
     * @return 取得できない場合=null 、 それ以外=Android端末のIPアドレス文字列
     */
    public static String getMyWifiIpAddress(Context context) {

        String addr = null;
        if (context != null) {
            // The addresses come from whichever network ConnectivityManager reports as active, not
            // from a particular interface type.
            ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // アクティブなネットワークの情報を取得
            Network network = connManager.getActiveNetwork();
            // ネットワークのプロパティを取得
            LinkProperties linkProperties = connManager.getLinkProperties(network);

            if (linkProperties != null) {
                // アクティブなネットワークのアドレスのリストを取得
                List<LinkAddress> list = linkProperties.getLinkAddresses();
                for (LinkAddress linkAddress : list) {
                    // アドレスを取得
                    InetAddress address = linkAddress.getAddress();
                    // Takes the first non-loopback IPv4 address in list order and skips IPv6
                    // entries; addr stays null when none qualifies.
                    if ((address instanceof Inet4Address) && (!address.isLoopbackAddress())) {
                        addr = address.getHostAddress();
                        break;
                    }
                }
            }
        } else {
            // A null context is rejected with IllegalArgumentException rather than answered with
            // null.
            throw new IllegalArgumentException();
        }
        return addr;
    }

    /**
     * 端末のIPアドレスよりブロードキャストアドレスを取得する。<br>
     * @param context コンテキスト
     * @return Broadcast address
     */
    public static String getWifiBroadcastAddress(Context context) {
        String ip = getMyWifiIpAddress(context.getApplicationContext());
        String broadCast = null;

        // With no local IPv4 address, the result is the limited broadcast address.
        if (ip == null) {
            return BROADCAST_ADDRESS;
        }

        try {
            // ネットワークインタフェースを取得
            InetAddress inetAddress = InetAddress.getByName(ip);
            // First pass: find the interface that owns the local address and read the broadcast
            // address paired with that exact address.
            NetworkInterface networkinterface = NetworkInterface.getByInetAddress(inetAddress);

            if (networkinterface != null) {
                // INF毎のブロードキャストアドレスを取得
                for (InterfaceAddress interfaceAddress : networkinterface.getInterfaceAddresses()) {
                    if (interfaceAddress.getAddress().getHostAddress().equals(ip)) {
                        InetAddress broadcastAddress = interfaceAddress.getBroadcast();
                        broadCast = broadcastAddress != null ? broadcastAddress.getHostAddress() : null;
                        // A matching entry that has no broadcast address falls back to
                        // BROADCAST_ADDRESS.
                        return broadCast != null ? broadCast : BROADCAST_ADDRESS;
                    }
                }
            }
        } catch (SocketException e1) {
            // 本メソッドでは処理を中断する、もしくは例外を返すなどの対応はしない。
        } catch (UnknownHostException e2) {
            // 本メソッドでは処理を中断する、もしくは例外を返すなどの対応はしない。
        }

        // Reached when the first pass found no interface or no matching entry, or threw; this pass
        // walks every interface looking for the same local address.
        try {
            // ネットワークインタフェースを取得
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces != null) {
                while (interfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = interfaces.nextElement();
                    if (networkInterface != null) {
                        for (InterfaceAddress interfaceAddress : networkInterface
                                .getInterfaceAddresses()) {
                            if (interfaceAddress != null) {
                                InetAddress inetAddress = interfaceAddress.getAddress();

                                String address = null;
                                if (inetAddress != null) {
                                    address = inetAddress.getHostAddress();
                                }

                                // 対象のアドレスの場合更新
                                if (address != null && address.equals(ip)) {
                                    broadCast = address;
                                    return broadCast;
                                }
                            }
                        }
                    }
                }
            }
        } catch (SocketException e1) {
            // ネットワークインタフェースの取得が出来なければ、ブロードキャストアドレスは、
            // 255.255.255.255 に設定し、処理を続行する。
        }
        // Reached when no interface holds the local address or when enumeration failed.
        return BROADCAST_ADDRESS;
    }
}
