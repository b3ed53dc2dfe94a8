/*
 * Provides one int, a hash of a fixed string XORed with a constant.
 */
package app.ui;

import app.com.oblano.ObfuscatedStringConfig;

public class Timer {
	
	public static int getMagic() { return ObfuscatedStringConfig.hashOf("\u06e3\u06e5\u06e3") ^ 0xffe5491b; }

}
