/*
 * Shared sequence counter; after Long.MAX_VALUE it wraps to 1, skipping 0 and negatives.
 */
package com.dallevan.common.message;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 消息序号生成：线程安全，始终为正数，0 表示"未分配"所以从不返回 0
 */
public class SeqGenerator {

	private static final AtomicLong seq = new AtomicLong(0);

	public static long next() {
		return seq.updateAndGet(s -> s == Long.MAX_VALUE ? 1 : s + 1);
	}
}
