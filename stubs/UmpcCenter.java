/*
 * Stand-in for the UMPC message center, which this project does not hold. It is not part of the
 * client: it only speaks the center's side of the node protocol so that the client can be run and
 * tested on this machine. JDK only; start it with
 *
 *     java stubs/UmpcCenter.java [port] [account] [password]
 *
 * (defaults: 8999 and the account and password of applicationContext.xml). It listens on
 * 127.0.0.1, serves every client on its own thread, prints every frame it receives and answers
 * MSG_NODE_GET_CAS_REQ, MSG_NODE_INIT_REQ and MSG_NODE_HEARTBEAT_REQ; anything else it only prints.
 */
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

public class UmpcCenter {

    static final String DELIMITER = "\r\n\r\n";
    static final SecureRandom RANDOM = new SecureRandom();

    static String account = "100000000000000001";
    static String password = "umpcc123";

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8999;
        if (args.length > 1) {
            account = args[1];
        }
        if (args.length > 2) {
            password = args[2];
        }
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        System.out.println("UMPC center stand-in listening on 127.0.0.1:" + port + ", account " + account);
        while (true) {
            Socket socket = server.accept();
            new Thread(() -> serve(socket)).start();
        }
    }

    static void serve(Socket socket) {
        String peer = String.valueOf(socket.getRemoteSocketAddress());
        System.out.println(peer + " connected");
        String cas = null;
        try (Socket s = socket;
             Reader in = new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8);
             Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8)) {
            StringBuilder buffer = new StringBuilder();
            char[] chunk = new char[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.append(chunk, 0, n);
                int end;
                while ((end = buffer.indexOf(DELIMITER)) >= 0) {
                    String frame = buffer.substring(0, end);
                    buffer.delete(0, end + DELIMITER.length());
                    System.out.println(peer + " received: " + frame);
                    Element message;
                    try {
                        message = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                                .parse(new ByteArrayInputStream(frame.getBytes(StandardCharsets.UTF_8)))
                                .getDocumentElement();
                    } catch (Exception e) {
                        System.out.println(peer + " not a message: " + e);
                        continue;
                    }
                    Element header = (Element) message.getElementsByTagName("HEADER").item(0);
                    String type = header == null ? "" : header.getAttribute("MsgType");
                    String reply;
                    if ("MSG_NODE_GET_CAS_REQ".equals(type)) {
                        cas = Long.toHexString(RANDOM.nextLong());
                        reply = reply(header, "MSG_NODE_GET_CAS_RSP", 0, "OK", "<INFO Cas=\"" + cas + "\"/>");
                    } else if ("MSG_NODE_INIT_REQ".equals(type)) {
                        String auth = text(message, "Authencation");
                        if (cas != null && account.equals(header.getAttribute("From")) && md5Hex(password + cas).equals(auth)) {
                            reply = reply(header, "MSG_NODE_INIT_RSP", 0, "OK",
                                    "<INFO TimeStamp=\"" + System.currentTimeMillis() + "\"/>");
                        } else {
                            reply = reply(header, "MSG_NODE_INIT_RSP", 101100, "Authentication Fail", "");
                        }
                    } else if ("MSG_NODE_HEARTBEAT_REQ".equals(type)) {
                        reply = reply(header, "MSG_NODE_HEARTBEAT_RSP", 0, "OK", "");
                    } else {
                        continue;
                    }
                    out.write(reply + DELIMITER);
                    out.flush();
                    System.out.println(peer + " sent: " + reply);
                }
            }
        } catch (IOException e) {
            System.out.println(peer + " " + e);
        }
        System.out.println(peer + " closed");
    }

    /** The reply carries the request's MsgSeq, From, To and Keep. */
    static String reply(Element header, String type, int errorCode, String value, String body) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<MESSAGE Version=\"1.0\"><HEADER MsgType=\"" + type
                + "\" MsgSeq=\"" + escape(header.getAttribute("MsgSeq"))
                + "\" From=\"" + escape(header.getAttribute("From"))
                + "\" To=\"" + escape(header.getAttribute("To"))
                + "\" Keep=\"" + escape(header.getAttribute("Keep"))
                + "\"/><RESULT Value=\"" + value + "\" ErrorCode=\"" + errorCode + "\"/>" + body + "</MESSAGE>";
    }

    static String text(Element message, String name) {
        org.w3c.dom.Node node = message.getElementsByTagName(name).item(0);
        return node == null ? null : node.getTextContent();
    }

    static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    static String md5Hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
