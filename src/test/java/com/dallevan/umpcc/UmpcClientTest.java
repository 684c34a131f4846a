/*
 * Integration tests that load applicationContext.xml, take the umpcClient bean and run it against
 * UmpcCenter child processes on free loopback ports. Each test starts the client and polls with
 * await until the static UmpccSessionMap, a center's printed frames or the captured log4j output
 * reach the expected state; tearDown kills the centers and waits for the map to empty.
 */
package com.dallevan.umpcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dallevan.common.message.PacketHelper;
import com.dallevan.umpcc.common.enums.StaticValues;
import com.dallevan.umpcc.hashmap.UmpccSessionMap;
import com.dallevan.umpcc.socket.client.NodeClient;
import com.dallevan.umpcc.socket.message.NodeBurdenReportPacket;
import com.dallevan.umpcc.socket.message.NodeGetCasRspPacket;
import com.dallevan.umpcc.socket.processor.SocketMessageProcessorFactoryIntf;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.DummySession;
import org.apache.mina.core.session.IoSession;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Runs the shipped applicationContext.xml against the message-center stand-in, stubs/UmpcCenter.java,
 * started as a child process.
 */
public class UmpcClientTest {

    private final List<Process> centers = new ArrayList<Process>();
    /**
     * Collects root-logger output as text so tests can search for the client's log messages.
     */
    private final StringWriter log = new StringWriter();
    private final WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
    private ClassPathXmlApplicationContext context;
    private UmpcClient client;

    @Before
    public void setUp() {
        Logger.getRootLogger().addAppender(appender);
        context = new ClassPathXmlApplicationContext("applicationContext.xml");
        client = (UmpcClient) context.getBean("umpcClient");
        // Short intervals so that reconnects, heartbeats and idle detection all happen well inside
        // await's 20-second limit.
        client.setReconnectInterval(1);
        client.setHeartBeatInterval(1);
        client.setIdleInterval(3);
    }

    @After
    public void tearDown() throws Exception {
        for (Process center : centers) {
            center.destroy();
        }
        // UmpccSessionMap is static, so waiting for it to empty keeps one test's session out of
        // the next.
        await(() -> UmpccSessionMap.getNext() == null);
        // Each test adds its own appender, so it is removed to stop it collecting later tests'
        // logs.
        Logger.getRootLogger().removeAppender(appender);
        context.close();
    }

    @Test
    public void handshakeRegistersTheSessionAndHeartbeatsFollow() throws Exception {
        int port = freePort();
        StringBuffer center = startCenter(port);
        client.setServers("127.0.0.1:" + port);
        client.start();
        await(() -> UmpccSessionMap.getNext() != null);
        // Heartbeats must carry the client's account as From; at least two show they repeat.
        Pattern heartbeat = Pattern.compile("MsgType=\"MSG_NODE_HEARTBEAT_REQ\" MsgSeq=\"\\d+\" From=\""
                + client.getAccount() + "\"");
        await(() -> count(heartbeat, center) >= 2);
    }

    @Test
    public void wrongPasswordIsRefusedAndTheIdleSessionConnectsAgain() throws Exception {
        int port = freePort();
        StringBuffer center = startCenter(port);
        client.setServers("127.0.0.1:" + port);
        client.setPassword("not-the-password");
        client.start();
        // The center refuses the wrong Authencation with Authentication Fail, which the client
        // must log without registering a session.
        await(() -> log.toString().contains("umpc客户端初始化失败,错误提示：Authentication Fail"));
        assertNull(UmpccSessionMap.getNext());
        // A second MSG_NODE_GET_CAS_REQ shows the refused session was dropped and a new handshake
        // begun, still leaving nothing registered.
        await(() -> count(Pattern.compile("MsgType=\"MSG_NODE_GET_CAS_REQ\""), center) >= 2);
        assertNull(UmpccSessionMap.getNext());
    }

    @Test
    public void sendsReachTheCenterRoundRobinOverSeveralServersAndAreDroppedWithoutSession() throws Exception {
        // Before start there is no session, so both send paths must drop and log the message; the
        // end of the test checks neither text reached a center.
        client.send("dropped-by-client");
        UmpcFactory.send("dropped-by-factory");
        assertTrue(log.toString().contains("dropped-by-client") && log.toString().contains("dropped-by-factory"));

        int first = freePort();
        int second = freePort();
        StringBuffer firstCenter = startCenter(first);
        StringBuffer secondCenter = startCenter(second);
        client.setServers("127.0.0.1:" + first + ",127.0.0.1:" + second);
        client.start();
        await(() -> sessions() == 2);
        NodeBurdenReportPacket report = new NodeBurdenReportPacket();
        report.setBurden(7001);
        client.send(report.toString());
        report.setBurden(7002);
        UmpcFactory.send(report.toString());
        await(() -> (firstCenter + "" + secondCenter).contains("Burden=\"7001\"")
                && (firstCenter + "" + secondCenter).contains("Burden=\"7002\""));
        // Exclusive or: 7001 reached exactly one center.
        assertTrue(firstCenter.indexOf("Burden=\"7001\"") >= 0 ^ secondCenter.indexOf("Burden=\"7001\"") >= 0);
        // The first center holds exactly one of the two reports, so consecutive sends went to
        // different servers.
        assertTrue(firstCenter.indexOf("Burden=\"7001\"") >= 0 ^ firstCenter.indexOf("Burden=\"7002\"") >= 0);
        assertTrue((firstCenter + "" + secondCenter).indexOf("dropped-by") < 0);
    }

    @Test
    public void reconnectsAfterARefusedConnectAndAfterTheCenterGoesAway() throws Exception {
        int port = freePort();
        client.setServers("127.0.0.1:" + port);
        client.start();
        // Nothing listens on the port yet, so the first connect fails and is logged; the center
        // then starts on the same port to show the retry.
        await(() -> log.toString().contains("连接到消息中心服务器失败"));
        startCenter(port);
        await(() -> UmpccSessionMap.getNext() != null);
        IoSession before = UmpccSessionMap.getNext();
        // The NodeClient kept as a session attribute is held to try a send while disconnected.
        NodeClient nodeClient = (NodeClient) before.getAttribute(StaticValues.KEY_IOSESSION_UMPCC);

        // Killing the only center must empty the session map and make the held NodeClient refuse
        // to send.
        centers.remove(0).destroy();
        await(() -> UmpccSessionMap.getNext() == null);
        assertFalse(nodeClient.send("sent-while-reconnecting"));
        startCenter(port);
        await(() -> UmpccSessionMap.getNext() != null && UmpccSessionMap.getNext() != before);
    }

    @Test
    public void dispatchRoutesByMessageTypeAndDropsUnknownTypes() throws Exception {
        SocketMessageProcessorFactoryIntf factory = client.getNodeMessageProcessorFactory();
        List<Object> written = new ArrayList<Object>();
        DummySession session = new DummySession();
        // DummySession passes each write to messageSent without a network, so written records
        // every reply the factory sends.
        session.setHandler(new IoHandlerAdapter() {
            @Override
            public void messageSent(IoSession s, Object message) {
                written.add(message);
            }
        });
        NodeClient nodeClient = new NodeClient();
        session.setAttribute(StaticValues.KEY_IOSESSION_UMPCC, nodeClient);

        NodeGetCasRspPacket unknown = new NodeGetCasRspPacket();
        // A CAS response renamed to an unknown type must be logged and dropped with no reply.
        unknown.setMessageType("MSG_NODE_UNKNOWN_RSP");
        unknown.setCas("c0ffee");
        factory.processMessage(session, unknown.toString());
        assertTrue(written.isEmpty());
        assertTrue(log.toString().contains("command无法识别"));

        NodeGetCasRspPacket known = new NodeGetCasRspPacket();
        known.setCas("c0ffee");
        // The known CAS response must produce exactly one reply, a MSG_NODE_INIT_REQ.
        factory.processMessage(session, known.toString());
        assertEquals(1, written.size());
        assertEquals("MSG_NODE_INIT_REQ", PacketHelper.getCommandType((String) written.get(0)));
    }

    private StringBuffer startCenter(int port) throws Exception {
        // Runs the center as a single-file source program with the test's own JDK; the relative
        // stubs path needs the project root as working directory.
        Process center = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/UmpcCenter.java",
                String.valueOf(port)).redirectErrorStream(true).start();
        centers.add(center);
        StringBuffer printed = new StringBuffer();
        // Drains the child's merged output so its pipe never fills and blocks it; StringBuffer is
        // synchronized because the test thread reads it while this thread appends.
        new Thread(() -> {
            try (BufferedReader lines = new BufferedReader(new InputStreamReader(center.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = lines.readLine()) != null;) {
                    printed.append(line).append('\n');
                }
            } catch (Exception ignored) {
            }
        }).start();
        await(() -> printed.indexOf("listening on 127.0.0.1:" + port) >= 0);
        return printed;
    }

    /**
     * Binds port 0 to let the OS choose a free port, then releases it for a center.
     */
    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static int sessions() {
        int count = 0;
        for (Iterator<IoSession> it = UmpccSessionMap.iterator(); it.hasNext(); it.next()) {
            count++;
        }
        return count;
    }

    private static int count(Pattern pattern, CharSequence text) {
        int count = 0;
        for (Matcher m = pattern.matcher(text); m.find();) {
            count++;
        }
        return count;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 100 ms and fails with timed out once 20 seconds pass.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(100);
        }
    }
}
