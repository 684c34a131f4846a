/*
 * Process-wide registry of open sessions, kept in a static copy-on-write list with add, remove,
 * iterator and a round-robin getNext used by the senders. The copy-on-write list lets readers work
 * on a stable snapshot while other threads change it. An atomic counter chooses the next index.
 * add does not check for duplicates, so a session added twice is picked twice as often.
 */
package com.dallevan.umpcc.hashmap;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;
import org.apache.mina.core.session.IoSession;

/**
 * 用户session维护
 * 
 */
public class UmpccSessionMap {
	private static final Logger logger = Logger
			.getLogger(UmpccSessionMap.class);
	private static List<IoSession> sessionList = new CopyOnWriteArrayList<IoSession>();
	private static AtomicInteger currentIndex = new AtomicInteger(0);

	public static boolean add(IoSession session) {

		logger.debug("UmpccSessionMap 添加连接信息,value:" + session);
		// A list add always returns true, duplicates included.
		return sessionList.add(session);

	}

	public static void remove(IoSession session) {

		// Removes only the first equal entry; a duplicate stays registered.
		boolean result = sessionList.remove(session);
		logger.debug("UmpccSessionMap 移除连接信息value:" + session + ",sessionList移除结果："
				+ result);

	}

	/**
	 * 循环获取list中的session返回
	 * 
	 * @return
	 */
	public static IoSession getNext() {
		// One snapshot serves size and lookup, so a session removed meanwhile cannot shrink it.
		IoSession[] sessions = sessionList.toArray(new IoSession[0]);
		int size = sessions.length;
		// A single session is returned without advancing the counter.
		if (size == 1) {
			return sessions[0];
		} else if (size > 0) {
			// Resetting the counter keeps it far below int overflow, so the modulo below never
			// sees a negative index.
			if (currentIndex.get() > 99999999) {
				currentIndex.set(0);
			}
			// With 3 sessions and a counter of 7, index 7 % 3 = 1 picks the second session and the
			// counter becomes 8.
			return sessions[currentIndex.getAndIncrement() % size];
		} else {
			return null;
		}
	}

	/**
	 * The iterator walks a snapshot taken at this call and does not support remove.
	 */
	public static Iterator<IoSession> iterator() {
		return sessionList.iterator();
	}
}
