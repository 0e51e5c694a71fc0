/*
 * Drives one print session with the printer over CPNP. A UDP exchange on port 8609 obtains a
 * session ID and a TCP port. Read and Write then exchange framed packets over TCP, and Close ends
 * the session again over UDP. Each packet is built in mSendBuf by copying a byte template and
 * writing the packet ID (bytes 8–9), the session ID (bytes 10–11) and, where needed, a length or
 * payload big-endian; cpnp_read gathers each TCP reply into mRecvBuf. Open must come before Read
 * or Write, and Close after them; the two buffers and the packet counter are shared by every
 * exchange.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk.cpis;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import jp.co.fenrovex.android.print.selphy.wifisdk.core.util.Timeout;
import jp.co.fenrovex.android.print.selphy.wifisdk.core.util.Util;

/**
 * SELPHYと通信するためのクラス。
 * インスタンスを生成後、Openメソッドを呼び出して通信を開始する。
 * 印刷後、後始末としてCloseメソッドを呼び出す。
 */
public class CPNPSock {

	/** 成功。 */
	public static final int CPNP_OK                   = 0;
	/** 使用中。 */
	public static final int CPNP_ERR_SESSION_BUSY     = -1;
	/** 引数エラー。 */
	public static final int CPNP_ERR_INVALID_PARAM    = -2;
	/** Socketエラー。 */
	public static final int CPNP_ERR_SOCKET           = -3;
	/** CPNPエラー。 */
	public static final int CPNP_ERR                  = -4;

	/** タイムアウト（コネクト時）。 */
	private static final int TIMEOUT_CONNECT              = 3000;
	/** タイムアウト（ネットワーク系）。 */
	private static final int TIMEOUT_NETWORK_TCP_FOR_PRINTER = 5000;
	/**
	 * Receive timeout in milliseconds for the UDP session start and end replies; receive gives up
	 * after this long.
	 */
	private static final int TIMEOUT_NETWORK_UDP      = 1000;

	/**
	 * Fallback chunk size that GetMaxDataWriteSize returns when there is no session or the query
	 * fails.
	 */
	private static final int MINIMUM_MAX_DATA_WRITE_SIZE = 4*1024;
	/**
	 * Size requested from the printer in Open, and the chunk limit in force until
	 * GetMaxDataWriteSize replaces it.
	 */
	private static final int DEFAULT_MAX_DATA_WRITE_SIZE = 33*1024;

	/* セッション開始リクエストパケット(パケットID部分のみ動的作成) */
	private final static byte[] PACKET_SESSION_START_BASE = {
		0x43, 0x50, 0x4E, 0x50,	// "CPNP"
		0x01, 0x10,				// "0110"
		0x00, 0x00, 0x00, 0x00,	// レスポンスコード、パケットID
		0x00, 0x00,				// Session ID
		// Data Length
		0x00, 0x00, 0x01, (byte)0x88,	// 0x00000188
		// Payload
		0x00, 0x00, 0x00, 0x00,	// リトライ回数
		0x00, 0x00, 0x00, 0x00	// タイムスタンプ
	};

	/* セッション終了要求(パケットID部分のみ動的作成) */
	private final static byte[] PACKET_SESSION_END_BASE = {
		0x43, 0x50, 0x4E, 0x50,	// "CPNP"
		0x01, 0x11,				// "0111"
		0x00, 0x00, 0x00, 0x00,	// レスポンスコード、パケットID
		0x00, 0x00,				// Session ID
		// Data Length
		0x00, 0x00, 0x00, 0x00,
	};

	/* データ書き込みパケット(パケットID部分のみ動的作成) */
	private final static byte[] PACKET_WRITE_BASE = {
		0x43, 0x50, 0x4E, 0x50,	// "CPNP"
		0x01, 0x21,				// "0121"
		0x00, 0x00, 0x00, 0x00,	// レスポンスコード、パケットID
		0x00, 0x00,				// Session ID
		// Data Length
		0x00, 0x00, 0x00, 0x00,
		// Payload
	};

	/* 正常応答時にPACKET_WRITE_BASEのキーとなる部分 */
	private final static byte[] PACKET_WRITE_PRINT_CHECK = {
		0x43, 0x50, 0x4E, 0x50,	// "CPNP"
		(byte)0x81, 0x21,		// "8121"
		0x00, 0x00, 				// レスポンスコード
	};

	/* CPNPヘッダ */
	private final static byte[] PACKET_CPNP_HEADER = {
		0x43, 0x50, 0x4E, 0x50	// "CPNP"
	};

	/* プリンタリセットパケット */
	private final static byte[] PACKET_RESET = {
		0x43, 0x50, 0x4E, 0x50,	// "CPNP"
		0x01, 0x31,				// "0131"
		0x00, 0x00, 0x00, 0x00,	// レスポンスコード、パケットID
		0x00, 0x00,				// Session ID
		// Data Length
		0x00, 0x00, 0x00, 0x00,
	};

	/**
	 * Template for the Set Time Out request; SetTimeout overwrites payload bytes 16..19 with its
	 * argument before sending.
	 */
	private final static byte[] PACKET_SET_TIME = {
		0x43, 0x50, 0x4E, 0x50,	// "CPNP"
		0x01, 0x14,				// "0114"
		0x00, 0x00, 0x00, 0x00,	// レスポンスコード、パケットID
		0x00, 0x00,				// Session ID
		// Data Length
		0x00, 0x00, 0x00, 0x04,
		// Payload タイムアウト
		0x00,0x00,0x00,0x1e		// 30
	};

	/* 正常応答時にPACKET_SET_TIMEのキーとなる部分 */
	private final static byte[] PACKET_SET_TIME_CHECK = {
		0x43, 0x50, 0x4E, 0x50,	// "CPNP"
		(byte)0x81, 0x14,		// "8114"
		0x00, 0x00, 				// レスポンスコード
	};

	private final static byte[] PACKET_RESET_CHECK = {
		0x43, 0x50, 0x4E, 0x50,	// "CPNP"
		(byte)0x81, 0x31,		// "8131"
		0x00, 0x00, 				// レスポンスコード
	};

	/* Get Max Data Write Size */
	private final static byte[] PACKET_GET_MAX_WRITE_SIZE = {
		0x43, 0x50, 0x4E, 0x50,	// "CPNP"
		0x01, 0x51,				// "0151"
		0x00, 0x00, 0x00, 0x00,	// レスポンスコード、パケットID
		0x00, 0x00,				// Session ID
		// Data Length
		0x00, 0x00, 0x00, 0x00,
		// Payload なし
	};

	/**
	 * Expected reply prefix for Get Max Data Write Size, passed to Util.extract to accept the
	 * reply.
	 */
	private final static byte[] PACKET_GET_MAX_WRITE_SIZE_CHECK = {
		0x43, 0x50, 0x4E, 0x50,	// "CPNP"
		(byte)0x81, 0x51,				// "8151"
		0x00, 0x00, 				// レスポンスコード
	};

	/* Set Max Data Write Size */
	private final static byte[] PACKET_SET_MAX_WRITE_SIZE = {
		0x43, 0x50, 0x4E, 0x50,	// "CPNP"
		0x01, 0x52,				// "0152"
		0x00, 0x00, 0x00, 0x00,	// レスポンスコード、パケットID
		0x00, 0x00,				// Session ID
		// Data Length
		0x00, 0x00, 0x00, 0x04,
		// Payload 4バイト
		0x00, 0x00, (byte)0x84, 0x00,	// MaxDataWriteSize
	};

	/* 正常応答時にPACKET_SET_MAX_WRITE_SIZEのキーとなる部分 */
	private final static byte[] PACKET_SET_MAX_WRITE_SIZE_CHECK = {
		0x43, 0x50, 0x4E, 0x50,	// "CPNP"
		(byte)0x81, 0x52,		// "8152"
	};

	/** 受信バッファ **/
	private byte[] mRecvBuf = new byte[8256];

	/** 送信バッファ **/
	private byte[] mSendBuf = new byte[33856];

	/** MaxDataWriteSize */
	private int mMaxWriteSize = DEFAULT_MAX_DATA_WRITE_SIZE;

	/** CPNPセッション内パケットID */
	private int mPrivatePacketid = 1;

	/** 通信に使用するSocket。 */
	private Socket mSocket          = null;

	/** SocketのInputStream。 */
	private DataInputStream mDIstream     = null;

	/** SocketのOutputStream。 */
	private DataOutputStream mDOstream = null;

	/** 割り当てられたCPNPセッション。 */
	private int mSession      = 0;

	/** IPアドレス。 */
	private String mIpaddress = null;

	/** 割り当てられたポート番号。 */
    private int mPort                        = 0;

    /**
     * Counts refused session starts; it is sent in bytes 16..19 when Open is called with isRetry,
     * and reset to 0 on success or on a non-retry start.
     */
    private long mRetrycount                  = 0;

    /**
     * Value taken from bytes 16..19 of a refused session-start reply and echoed back in bytes
     * 20..23 on the next retry.
     */
    private long mTimestamp                   = 0;

	/**
	 * コンストラクタ。
	 *
	 */
	public CPNPSock() {
		// Starts in the unconnected state that Open checks for: null socket and streams, session
		// 0.
		clear();
	}

	/**
	 * プリンタから最大データ書き込みサイズを取得する。
	 *
	 * @return  最大データ書き込みサイズ。
	 */
	private int GetMaxDataWriteSize() {

		// With no TCP session this returns the 4 KiB minimum without sending anything.
		int size = MINIMUM_MAX_DATA_WRITE_SIZE;

		if (mDIstream == null ||
			mDOstream == null ||
			mSession == 0) {
			return size;
		}

		/* 受信サイズ、取得成功時は最大データ書き込みサイズ */
		int nValue = 0;

		try {
			// Get Max Data Write Size
			System.arraycopy(PACKET_GET_MAX_WRITE_SIZE, 0, mSendBuf, 0, PACKET_GET_MAX_WRITE_SIZE.length);
			// The packet ID and session ID are stored big-endian; for example, ID 0x1234 gives
			// byte 8 = 0x12 and byte 9 = 0x34.
			int nPacketID = get_packet_id();
			mSendBuf[8] = (byte)((nPacketID & 0xff00) >>> 8);
			mSendBuf[9] = (byte)(nPacketID & 0xff);
			mSendBuf[10] = (byte)((mSession & 0xff00) >>> 8);
			mSendBuf[11] = (byte)(mSession & 0xff);

			mDOstream.write(mSendBuf, 0, PACKET_GET_MAX_WRITE_SIZE.length);
			mDOstream.flush();
			Util.sleep(10);
			nValue = cpnp_read(mDIstream);

            // Fewer than 16 bytes means no complete header arrived, including the 0 and -1 failure
            // results of cpnp_read.
            if (nValue < 16) {
                throw new IOException();
            }

            byte[] arrPreHeader = Util.extract(PACKET_GET_MAX_WRITE_SIZE_CHECK, mRecvBuf, PACKET_GET_MAX_WRITE_SIZE_CHECK.length);
            if (arrPreHeader == null) {
                throw new IOException();
            }

            // The non-null result of Util.extract is copied over the start of mRecvBuf before the
            // fields are read at fixed offsets.
            System.arraycopy(arrPreHeader, 0, mRecvBuf, 0, arrPreHeader.length);

            // The printer's size is the 4-byte big-endian value at payload offset 16.
            nValue = Util.b2u(mRecvBuf[16]) << 24;
            nValue += Util.b2u(mRecvBuf[16 + 1]) << 16;
            nValue += Util.b2u(mRecvBuf[16 + 2]) << 8;
            nValue += Util.b2u(mRecvBuf[16 + 3]);

		} catch (IOException e) {
			// -1 marks failure so that the minimum size set above is kept.
			nValue = -1;
		}

		if (nValue >= 0) {
			// Clamped so that one chunk plus the 16-byte header fits mSendBuf; for example, a
			// reported 65536 becomes 33856 - 16 = 33840.
			size = Math.min(nValue, mSendBuf.length - PACKET_WRITE_BASE.length);
		}

		return size;
	}

	/**
	 * プリンタに最大データ書き込みサイズを設定する。
	 *
	 * @param size  最大データ書き込みサイズ。
	 * @return  成否を返す。
	 */
	private boolean SetMaxDataWriteSize(int size) {

		if (mDIstream == null ||
			mDOstream == null ||
			mSession == 0) {
			return false;
		}

		try {
			// Set Max Data Write Size
			System.arraycopy(PACKET_SET_MAX_WRITE_SIZE, 0, mSendBuf, 0, PACKET_SET_MAX_WRITE_SIZE.length);
			int nPacketID = get_packet_id();
			mSendBuf[8] = (byte)((nPacketID & 0xff00) >>> 8);
			mSendBuf[9] = (byte)(nPacketID & 0xff);
			mSendBuf[10] = (byte)((mSession & 0xff00) >>> 8);
			mSendBuf[11] = (byte)(mSession & 0xff);
			// The requested size overwrites the template payload big-endian; 33792 (0x8400) gives
			// bytes 0x00 0x00 0x84 0x00.
			mSendBuf[16] = (byte)((size & 0xff000000) >>> 24);
			mSendBuf[17] = (byte)((size & 0x00ff0000) >>> 16);
			mSendBuf[18] = (byte)((size & 0x0000ff00) >>> 8);
			mSendBuf[19] = (byte)(size & 0x000000ff);

			mDOstream.write(mSendBuf, 0, PACKET_SET_MAX_WRITE_SIZE.length);
			mDOstream.flush();
			Util.sleep(10);
			int nRead = cpnp_read(mDIstream);

            if (nRead < 16) {
                throw new IOException();
            }

            byte[] arrPreHeader = Util.extract(PACKET_SET_MAX_WRITE_SIZE_CHECK, mRecvBuf, PACKET_SET_MAX_WRITE_SIZE_CHECK.length);
            if (arrPreHeader == null) {
                throw new IOException();
            }

			// The response code is bytes 6..7 big-endian, and only 0 counts as success.
			int nResCode = 0;
			nResCode = Util.b2u(mRecvBuf[6]) * 256;
			nResCode += Util.b2u(mRecvBuf[7]);

			if( nResCode == 0 ) {
				return true;
			}
			else {
				return false;
			}
		} catch (IOException e) {
			// noop.
		}

		return false;
	}

	// Set Time Out
	private boolean SetTimeout(int timeout){

		if (mDIstream == null ||
			mDOstream == null ||
			mSession == 0) {
			return false;
		}

		try {
			// Set Time Out
			System.arraycopy(PACKET_SET_TIME, 0, mSendBuf, 0, PACKET_SET_TIME.length);
			int nPacketID = get_packet_id();
			mSendBuf[8] = (byte)((nPacketID & 0xff00) >>> 8);
			mSendBuf[9] = (byte)(nPacketID & 0xff);
			mSendBuf[10] = (byte)((mSession & 0xff00) >>> 8);
			mSendBuf[11] = (byte)(mSession & 0xff);
			mSendBuf[16] = (byte)((timeout & 0xff000000) >>> 24);
			mSendBuf[17] = (byte)((timeout & 0x00ff0000) >>> 16);
			mSendBuf[18] = (byte)((timeout & 0x0000ff00) >>> 8);
			mSendBuf[19] = (byte)(timeout & 0x000000ff);

			mDOstream.write(mSendBuf, 0, PACKET_SET_TIME.length);
			mDOstream.flush();
			Util.sleep(10);
			int nRead = cpnp_read(mDIstream);

			if (nRead < 16) {
				throw new IOException();
			}

			// Success rests only on the reply matching PACKET_SET_TIME_CHECK, whose last two bytes
			// sit where the response code goes.
			byte[] arrPreHeader = Util.extract(PACKET_SET_TIME_CHECK, mRecvBuf, PACKET_SET_TIME_CHECK.length);
			if (arrPreHeader == null) {
				throw new IOException();
			}
			return true;

		} catch (IOException e) {
			// noop.
		}

		return false;
	}


	/**
	 * 接続状態のメンバに初期値を設定する。
	 */
	private void clear() {
		mSocket = null;
		mDIstream = null;
		mDOstream = null;
		mSession = 0;
		mIpaddress = null;
		mPort = 0;
	}

	/**
	 * Socketからレスポンスを読み出し、ヘッダのデータ長分が揃うまで待つ。
	 *
	 * @param  dis  読み出しStream。
	 * @return 読み出したサイズ。読み出しエラー時 -1、ヘッダ不正・タイムアウト時 0。
	 */
	private int cpnp_read(DataInputStream dis) {

		int nRead  = 0;
		int nTotal = 0;
		// One Timeout bounds the whole wait for a reply, across all partial reads.
		Timeout to = new Timeout();

		while (!to.over() && (nTotal < mRecvBuf.length)) {
			try {
				// Each read appends at nTotal, so a reply split over several reads is rebuilt in
				// place.
				nRead = dis.read(mRecvBuf, nTotal, mRecvBuf.length - nTotal);
			} catch (SocketTimeoutException e) {
				// A socket read timeout counts as zero bytes, and the loop keeps waiting until the
				// Timeout is over.
				nRead = 0;
			} catch (IOException e) {
				return -1;
			}

			// End of stream is reported as -1, the same as a stream error.
			if (nRead < 0) {
				return -1;
			}

			nTotal += nRead;

			// The data length field can't be read until the 16-byte header is complete.
			if (nTotal < 16) {
				continue;
			}

			byte[] arrPreHeader = Util.extract(PACKET_CPNP_HEADER, mRecvBuf, PACKET_CPNP_HEADER.length);
			if (arrPreHeader == null) {
				return 0;
			}

			System.arraycopy(arrPreHeader, 0, mRecvBuf, 0, arrPreHeader.length);

			int nDataLen = 0;
			// The payload length is header bytes 12..15, big-endian.
			nDataLen = Util.b2u(mRecvBuf[12]) << 24;
			nDataLen += Util.b2u(mRecvBuf[12 + 1]) << 16;
			nDataLen += Util.b2u(mRecvBuf[12 + 2]) << 8;
			nDataLen += Util.b2u(mRecvBuf[12 + 3]);

			// Complete once the header plus payload has arrived; a reply with length 4 arriving as
			// 10 + 10 bytes returns 20 on the second read.
			if (nTotal >= nDataLen + 16) {
				return nTotal;
			}
		}

		// Reaching the timeout or filling mRecvBuf without a complete packet returns 0, which
		// callers reject through their check for fewer than 16 bytes.
		return 0;
	}

	/**
	 * CPNPセッション内パケットIDを生成する。1～65535で巡回する。
	 * @return パケットID。
	 */
	private int get_packet_id() {

		// Pre-increments and wraps to 1, so the ID is never 0: 0xffff becomes 0x10000, which is
		// out of range, giving 1. The first ID issued is 2, since the field starts at 1.
		mPrivatePacketid = ((++mPrivatePacketid < 1 || mPrivatePacketid > 0xffff) ? 1 : mPrivatePacketid);
		return mPrivatePacketid;
	}

	/**
	 * 開始されたCPNPセッションを終了する。
	 * @param ipaddr  IPアドレス。
	 * @param port    ポート番号。
	 * @param session セッション。
	 * @return 成否。
	 */
	private boolean session_end(String ipaddr, int port, int session) {

		System.arraycopy(PACKET_SESSION_END_BASE, 0, mSendBuf, 0, PACKET_SESSION_END_BASE.length);
		int id = get_packet_id();
		mSendBuf[8] = (byte)((id & 0xff00) >>> 8);
		mSendBuf[9] = (byte)(id & 0xff);
		mSendBuf[10] = (byte)((session & 0xff00) >>> 8);
		mSendBuf[11] = (byte)(session & 0xff);
		mSendBuf[4] =  (byte)0x01;
		mSendBuf[5] =  (byte)0x11;

		DatagramSocket s = null;
		try {
			s = new DatagramSocket();
			s.setSoTimeout(TIMEOUT_NETWORK_UDP);
			// Only the 16-byte header is sent, because this request has no payload.
			DatagramPacket pack = new DatagramPacket(mSendBuf, PACKET_SESSION_END_BASE.length, InetAddress.getByName(ipaddr), port);
			s.send(pack);

		} catch (IOException e) {
			if (s != null) {
				s.close();
			}
			return false;
		}

		Util.sleep();

		// Receive
		DatagramPacket pack = new DatagramPacket(mRecvBuf, mRecvBuf.length);
		try {
			// Waits up to TIMEOUT_NETWORK_UDP for the reply; a timeout or any other error closes
			// the socket and returns false.
			s.receive(pack);

		} catch (IOException e) {
			s.close();
			return false;
		}

		s.close();

		int i_resultcode = Util.b2u(mRecvBuf[6]);
		i_resultcode <<= 8;
		i_resultcode += Util.b2u(mRecvBuf[7]);

		int i_requestid = Util.b2u(mRecvBuf[8]);
		i_requestid <<= 8;
		i_requestid += Util.b2u(mRecvBuf[9]);

		// Any received reply counts as success; the decoded result code and request ID don't
		// change the return value.
		return true;
	}

	/**
	 * CPNPセッションを開始する。
	 * @param ipaddr    IPアドレス。
	 * @param port      ポート番号。
	 * @param isRetry   リトライ回数とタイムスタンプを送るか。
	 * @return 成否。
	 */
	private boolean session_start(String ipaddr, int port, boolean isRetry) {

		/* セッションID要求パケットを作成する。 */
		System.arraycopy(PACKET_SESSION_START_BASE, 0, mSendBuf, 0, PACKET_SESSION_START_BASE.length);
		// The new ID is kept so that the reply can be matched against it below.
		int id = get_packet_id();
		mSendBuf[8]  = (byte)((id & 0xff00) >>> 8);
		mSendBuf[9]  = (byte)(id & 0xff);
		// Fixed identity fields are placed in the payload at offsets 24, 88 and 152, 64 bytes
		// apart.
		System.arraycopy(CPNP.SESSION_COMPUTER, 0, mSendBuf, PACKET_SESSION_START_BASE.length, CPNP.SESSION_COMPUTER.length);
		System.arraycopy(CPNP.SESSION_USER, 0, mSendBuf, PACKET_SESSION_START_BASE.length + 64, CPNP.SESSION_USER.length);
		System.arraycopy(CPNP.SESSION_DOCUMENT, 0, mSendBuf, PACKET_SESSION_START_BASE.length + 128, CPNP.SESSION_DOCUMENT.length);
		// On a non-retry start, bytes 16..23 keep the zeros from the template and the retry state
		// is reset.
		if( isRetry ) {
			mSendBuf[16] = (byte)((mRetrycount & 0xff000000) >>> 24);
			mSendBuf[17] = (byte)((mRetrycount & 0x00ff0000) >>> 16);
			mSendBuf[18] = (byte)((mRetrycount & 0x0000ff00) >>> 8);
			mSendBuf[19] = (byte)(mRetrycount & 0x000000ff);
			mSendBuf[20] = (byte)((mTimestamp & 0xff000000) >>> 24);
			mSendBuf[21] = (byte)((mTimestamp & 0x00ff0000) >>> 16);
			mSendBuf[22] = (byte)((mTimestamp & 0x0000ff00) >>> 8);
			mSendBuf[23] = (byte)(mTimestamp & 0x000000ff);
		}
		else {
			mRetrycount = 0L;
			mTimestamp  = 0L;
		}

		DatagramSocket s = null;
		try {
			s = new DatagramSocket();
			s.setSoTimeout(TIMEOUT_NETWORK_UDP);
			// ヘッダ16バイト + ペイロード392バイト
			DatagramPacket pack = new DatagramPacket(mSendBuf, 408,
													 InetAddress.getByName(ipaddr), port);
			// 408 bytes = 16-byte header + the 0x188 (392) payload length declared in the
			// template.
			s.send(pack);

		} catch (IOException e) {
			if (s != null) {
				s.close();
			}
			return false;
		}

		Util.sleep();

		/* 応答パケットを受信する。 */
		DatagramPacket pack = new DatagramPacket(mRecvBuf, mRecvBuf.length);
		try {
			s.receive(pack);
		} catch (IOException e) {
			s.close();
			return false;
		}

		s.close();

		/* 結果解析。 */
		int i_resultcode = Util.b2u(mRecvBuf[6]);
		i_resultcode <<= 8;
		i_resultcode += Util.b2u(mRecvBuf[7]);

		int i_requestid = Util.b2u(mRecvBuf[8]);
		i_requestid <<= 8;
		i_requestid += Util.b2u(mRecvBuf[9]);

		// A reply whose request ID doesn't match leaves mSession and mPort unchanged.
		if( i_requestid == id ) {
			if( i_resultcode == 0 ) {
				// On success the session ID comes from bytes 10..11 and the TCP port from bytes
				// 20..21.
				i_requestid = Util.b2u(mRecvBuf[10]);
				i_requestid <<= 8;
				mSession = i_requestid + Util.b2u(mRecvBuf[11]);
				i_requestid = Util.b2u(mRecvBuf[20]);
				i_requestid <<= 8;
				mPort = i_requestid + Util.b2u(mRecvBuf[21]);
				mRetrycount = 0L;
				mTimestamp  = 0L;
			}
			else {
				// On refusal the retry count and the printer's timestamp are kept for the next
				// Open with isRetry.
				mRetrycount++;
				mTimestamp = ((long)Util.b2u(mRecvBuf[16])) << 24;
				mTimestamp += ((long)Util.b2u(mRecvBuf[17])) << 16;
				mTimestamp += ((long)Util.b2u(mRecvBuf[18])) << 8;
				mTimestamp += ((long)Util.b2u(mRecvBuf[19]));
			}
		}

		// Both IDs must be nonzero; a refused or mismatched reply leaves them 0 after clear, so
		// this returns false.
		return ((mSession != 0)&&(mPort != 0));
	}

	/**
	 * SocketとCPNPセッションによる通信を終了する。
	 */
	public void Close() {

		// The TCP socket is closed first, then the session is ended over UDP; errors are ignored
		// so that clear always runs.
		try {
			if (mSocket != null) {
				mSocket.close();
			}
		} catch (IOException e) {
			// noop.
		}

		if (mSession != 0 && mIpaddress != null) {
			session_end(mIpaddress, 8609, mSession);
		}

		clear();
	}

	/**
	 * 新しくCPNPセッションを開始し、SocketによるTCP通信を開始する。
	 * @param ip IPアドレス。
	 * @param isRetry セッション開始のリトライか。
	 * @return 成功時 CPNP_OK、失敗時 負の数。
	 */
	public int Open(String ip, boolean isRetry) {

		// Refuses with CPNP_ERR_INVALID_PARAM while a socket or stream from an earlier Open is
		// still set; Close resets them.
		if (ip == null || mSocket != null ||
			mDIstream != null ||
			mDOstream != null) {
			return CPNP_ERR_INVALID_PARAM;
		}

		mIpaddress = ip;
		// The UDP exchange on port 8609 must come first, because it supplies mSession and the TCP
		// port mPort used below.
		if (session_start(mIpaddress, 8609, isRetry) == false) {
			/* セッション確立失敗時は初期状態のまま返す。 */
			mIpaddress = null;
			return CPNP_ERR_SESSION_BUSY;
		}

		boolean bSocketOpen = true;

		try {
			mSocket = new Socket();
			InetSocketAddress addr =
				new InetSocketAddress(mIpaddress, mPort);
			// The connect timeout is 3000 ms, and later reads time out after 5000 ms.
			mSocket.connect(addr, TIMEOUT_CONNECT);
			mSocket.setSoTimeout(TIMEOUT_NETWORK_TCP_FOR_PRINTER);
			// Disabling Nagle's algorithm sends each small command packet at once instead of
			// holding it back.
			mSocket.setTcpNoDelay(true);

			mDIstream = new DataInputStream(mSocket.getInputStream());
			mDOstream = new DataOutputStream(mSocket.getOutputStream());

			/* Set Timeout. */
			SetTimeout(80);

		} catch (IOException e) {
			bSocketOpen = false;

		}

		// The result of the Set call is ignored; the Get call decides mMaxWriteSize and falls back
		// to 4 KiB on failure.
		if (bSocketOpen) {
			/* Set Max Data Write Size */
			SetMaxDataWriteSize(DEFAULT_MAX_DATA_WRITE_SIZE);
			mMaxWriteSize = GetMaxDataWriteSize();
		}

		if (!bSocketOpen) {
			// Socketオープンに失敗した場合はクローズ
			Close();
		}

		return bSocketOpen ? CPNP_OK : CPNP_ERR_SOCKET;
	}

	/**
	 * プリンタからデータを読み出す。
	 * @param dat 取得したバイナリデータの格納先。
	 * @param len 取得するデータ長。
	 * @return 成功時 データ長、失敗時 負の数。
	 */
	public int Read(byte[] dat, int len) {
		return Read(dat, 0, len);
	}

	/**
	 * プリンタからデータを読み出す。
	 * @param dat 取得したバイナリデータの格納先。
	 * @param pos 格納先のオフセット開始位置。
	 * @param len 取得するデータ長。
	 * @return 成功時 データ長、失敗時 負の数。
	 */
	public int Read(byte[] dat, int pos, int len) {

		// Every failure, including these precondition checks, returns -1.
		if (mSocket == null ||
			mDIstream == null ||
			mDOstream == null ||
			mSession == 0 ||
			dat == null || len < 1) {
			return -1;
		}

		try {
			/* Send */
			System.arraycopy(CPNP.PACKET_READ, 0, mSendBuf, 0, CPNP.PACKET_READ.length);
			int id = get_packet_id();
			mSendBuf[8] = (byte)((id & 0xff00) >>> 8);
			mSendBuf[9] = (byte)(id & 0xff);
			mSendBuf[10] = (byte)((mSession & 0xff00) >>> 8);
			mSendBuf[11] = (byte)(mSession & 0xff);

			mDOstream.write(mSendBuf, 0, CPNP.PACKET_READ.length);
			mDOstream.flush();
			Util.sleep(10);

			/* Recv */
			int r = cpnp_read(mDIstream);

			// A failed, timed-out or header-only reply is turned into the -1 result.
			if (r < 16) {
				throw new IOException();
			}

			byte[] prehdr = Util.extract(CPNP.PACKET_READ_CHECK, mRecvBuf, CPNP.PACKET_READ_CHECK.length);
			if (prehdr == null) {
				throw new IOException();
			}

			System.arraycopy(prehdr, 0, mRecvBuf, 0, prehdr.length);

			int datalen = 0;
			datalen = Util.b2u(mRecvBuf[12]) << 24;
			datalen += Util.b2u(mRecvBuf[12 + 1]) << 16;
			datalen += Util.b2u(mRecvBuf[12 + 2]) << 8;
			datalen += Util.b2u(mRecvBuf[12 + 3]);

			// The payload must fit both the caller's limit and mRecvBuf after the header: at most
			// 8256 - 16 = 8240 bytes.
			if (datalen < 0 || datalen > len || datalen > mRecvBuf.length - 16) {
				throw new IOException();
			}


			// The caller must give dat room for pos + datalen bytes.
			System.arraycopy(mRecvBuf, 16, dat, pos, datalen);

			return datalen;

		} catch (IOException e) {
			return -1;
		}
	}

	/**
	 * 印刷データをプリンタへ送信する。
	 * @param dat 印刷データ。
	 * @param pos 印刷データのオフセット開始位置。
	 * @param len 印刷データ長。
	 * @return 成功時 送信したデータ長、失敗時 負の数。
	 */
	public int Write(byte[] dat, int pos, int len) {

		int written = 0;
		int datalen = 0;

		if (mSocket == null ||
			mDIstream == null ||
			mDOstream == null ||
			mSession == 0 ||
			dat == null || len < 1) {
			return -1;
		}

		// 最大データ書き込みサイズを超える分は送らない。
		if (len > mMaxWriteSize) {
			len = mMaxWriteSize;
		}
		// Also capped at 33840 bytes, so a chunk plus its header fits mSendBuf.
		if (len > mSendBuf.length - PACKET_WRITE_BASE.length) {
			len = mSendBuf.length - PACKET_WRITE_BASE.length;
		}

		Timeout to = new Timeout();

		try {
			while (!to.over()) {
				System.arraycopy(PACKET_WRITE_BASE, 0, mSendBuf, 0, PACKET_WRITE_BASE.length);
				int id = get_packet_id();
				mSendBuf[8] = (byte)((id & 0xff00) >>> 8);
				mSendBuf[9] = (byte)(id & 0xff);
				mSendBuf[10] = (byte)((mSession & 0xff00) >>> 8);
				mSendBuf[11] = (byte)(mSession & 0xff);
				// Each pass sends only what the printer hasn't yet accepted: with len 10000 and
				// 6000 accepted, the next packet carries 4000 bytes from pos + 6000.
				datalen = len - written;
				mSendBuf[12] = (byte)((datalen & 0xff000000) >>> 24);
				mSendBuf[13] = (byte)((datalen & 0x00ff0000) >>> 16);
				mSendBuf[14] = (byte)((datalen & 0x0000ff00) >>> 8);
				mSendBuf[15] = (byte)(datalen & 0x000000ff);

				System.arraycopy(dat, pos + written, mSendBuf, 16, datalen);
				// Retries the send up to four times when the write times out.
				for (int cnt = 0; cnt < 4; cnt++) {
					try {
						mDOstream.write(mSendBuf, 0, datalen + 16);
						mDOstream.flush();
						break;
					} catch (SocketTimeoutException e) {
						continue;
					}
				}

				int r = cpnp_read(mDIstream);
				// A stream error, EOF or a reply shorter than the 16-byte header fails here.
				if (r < 16) {
					throw new IOException();
				}

				byte[] prehdr = Util.extract(PACKET_WRITE_PRINT_CHECK, mRecvBuf, PACKET_WRITE_PRINT_CHECK.length);
				if (prehdr == null) {
					throw new IOException();
				}

				System.arraycopy(prehdr, 0, mRecvBuf, 0, prehdr.length);

				int writtentmp = 0;
				// The printer's reply gives the number of bytes it accepted, big-endian, at bytes
				// 16..19.
				writtentmp = Util.b2u(mRecvBuf[16]) << 24;
				writtentmp += Util.b2u(mRecvBuf[17]) << 16;
				writtentmp += Util.b2u(mRecvBuf[18]) << 8;
				writtentmp += Util.b2u(mRecvBuf[19]);

				// A count above what was sent in this packet is treated as a failure.
				if (writtentmp < 0 || writtentmp > datalen) {
					throw new IOException();
				}

				written += writtentmp;

				if (written >= len) {
					break;
				}

				// Waits between partial acceptances before sending the rest.
				Util.sleep(200);
			}

		} catch (SocketTimeoutException e) {
			// noop.
		} catch (IOException e) {
			written = -1;
		}

		// Gives -1 on an I/O failure; otherwise the bytes accepted, which can be fewer than len if
		// the Timeout ran out first.
		return written;
	}


}

// __EOF__
