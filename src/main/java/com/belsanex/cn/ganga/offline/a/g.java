/*
 * Constant byte arrays. Channel builds a String from j and uses it as a resource name to look up.
 */
package com.belsanex.cn.ganga.offline.a;

public class g {
	public static final byte[] g = {103, 97, 109, 101};
	public static final byte[] h = {99, 109, 99, 99, 95, 118, 105, 101, 119};
	public static final byte[] i = {99, 109, 99, 99};
	public static final byte[] j = {99, 104, 97, 110, 110, 101, 108};
}
