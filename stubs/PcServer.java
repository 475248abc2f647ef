package stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * A stand-in for the PC-side server of the remote app and for the devices it drives. It is not the
 * real server: it is written from the app's own callers (B909LEDRemoteActivity, the LED screens,
 * ProfileConvert, LEDConvert, UDPClient, TCPClient). It keeps the state of one PC and its devices,
 * changes that state by what the app sends and answers from it.
 * - monitor: a PC with two monitors (their settings, the profile string ProfileConvert decodes for
 *   each model and app version) and Mystic Light devices, on B909's protocol (7 lines in, 8 out);
 * - b912, mcu, led: a PC with one LED bar of that type (7, 6 or 1 colour strips), on the LED
 *   screens' protocol (9 lines in, 12 out).
 * UDP 45210: answers a search (its own kind's form) to port 45210 of the sender. TCP 45010: one
 * connection at a time, records sent whole, keep-alive every 10 s (aliveMillis) once the remote
 * screen has checked the connection. It prints each record received, each record sent and each
 * change of state, one line each ("recv ...", "send ...", "state ...", "pin 1234").
 *
 * Run it before the app:
 *   java stubs/PcServer.java --kind monitor|b912|mcu|led [--name STUB-PC] [--pin 1234]
 *     monitor only: [--app-version 47] [--uart 66] [--models 71,14]
 *     (AppVersion ordinal, UART version, MonitorModel numbers of the two monitors)
 * Typed lines (standard input), for what the PC's user or its devices do:
 *   stop      stop the remote (monitor ServerNonDeviceActive 21, LED 49)
 *   lost      the current Mystic Light device is lost (monitor ServerLEDDeviceLost 30)
 *   silent    no keep-alive and no answers; talk: answer again
 *   close     close the connection
 *   nostatic  forbid static colour setting (LED static enable true); static: allow it again
 * In a test: new PcServer(args, printStream), start(), command(word), close() (frees both ports).
 */
public class PcServer {
    static final int UDP_PORT = 45210, TCP_PORT = 45010, GAP_MS = 200;
    static final String[] CONNECT_TYPES = ("None ClientSearch ServerACKSearch ClientConnect ServerACKConnect "
            + "ServerACKConnectPaired ServerAcceptConnect ClientRemote ServerRemoteACK ClientCheckConnected "
            + "ServerCheckConnected ClientAliveAck ServerAliveCheck ClientAliveCheck ServerAckStatus "
            + "ClientSendCheckCommand ServerNotAcceptConnect ServerAckProfileDone ServerAckNoneProfile "
            + "ServerDeviceChanged ServerDeviceChangeDone ServerNonDeviceActive ServerProfileChanged "
            + "ServerWaitFreeSyncStatus ServerWaitFreeSyncStatusDone RemoteServerDeviceChangeDone ClientLEDModeChange "
            + "ClientLEDDeviceChange ServerLEDModeChangeAck ServerLEDDeviceChangeDone ServerLEDDeviceLost "
            + "ClientStartLEDRemote ServerAckLEDStatus ServerAckAlive ServerAckDCStatus ServerWaitPIPPBPModeChanged "
            + "ClientAskStatus").split(" ");
    // CommandType numbers and names of what the phone sets or asks for
    static final Map<Integer, String> COMMANDS = pairs("2 BlackEqualizer 3 ResponseTime 5 HDCR 7 FPSCounter "
            + "8 GameTimer 9 Crosshair 10 AdaptiveSync 11 ScreenSize 13 EyeCare 14 ImageAntiBlur 15 ContrastEnhance "
            + "16 Brightness 17 Contrast 18 Sharpness 19 ColorTemperautre 20 InputSource 34 PIPPBPOff 49 AudioSelect "
            + "50 CurMode 61 AspectRatio 69 RestoreDefualt 70 PowerOn 71 PowerOff 72 DeviceChange 77 Nightvision");
    // A monitor's settings after a restore: CommandType number, value (others are 0)
    static final String DEFAULTS = "16 70 17 50 18 3 2 10 3 1 19 1 10 1 50 1 67 5";
    // Profile fields and the CommandType each carries. HF (HDCR|AdaptiveSync), AE (ImageAntiBlur|EyeCare),
    // FSS (FPSCounter|ScreenSize), MN, MI and P1-P5 are made in profile()
    static final Map<String, Integer> FIELDS = new HashMap<>();
    static {
        String[] f = ("Bri 16 Con 17 Shp 18 Blk 2 NV 77 RT 3 IE 15 IE2 15 CT 19 Alm 8 PIP 34 SA 9 RR 7 SS 11 Mode 50 "
                + "PN 67 HDR 83 MFC 101 Res 150 DSC 148 S11 151 S1610 152 S245 153 S27 154").split(" ");
        for (int i = 0; i < f.length; i += 2) FIELDS.put(f[i], Integer.parseInt(f[i + 1]));
    }
    // Layouts as ProfileConvert.Init lists them: "models:fields"; a field marked + is there from
    // StandardFunc (39) on. 110, 111, 126 and 128 use the last row from PanelTypeV4 (45) on.
    static final String BASE = "Bri Con Shp NV RT IE CT Alm HF AE ";
    static final String[] LAYOUTS = {
        "135 137 142:Bri Con Shp IE2 CT Alm HF AE PIP SA RR SS Mode MN MI HDR MFC S11 S1610 S245 S27",
        "0 2 3 4 5:" + BASE.replace("NV", "Blk") + "SA FSS Mode PN MN MI +MFC",
        "12 16 29 38 48:" + BASE + "SA FSS Mode PN MN MI +MFC",
        "1 6 9 10:" + BASE.replace("NV", "Blk") + "PIP SA FSS Mode PN MN MI +MFC",
        "11 13 14:" + BASE + "PIP SA FSS Mode PN MN MI +MFC",
        "18 20 21 22 23 24 26 27 28 31 32 33 34 36 37 41 42 43 45 52 53 56 61 62 66 67 68 69 72 75 79 81 82 94 98 99:"
            + BASE + "SA FSS Mode PN MN MI HDR +MFC",
        "17 44 49 50 55 58 65 70 71 76 80 83 91 95 96 97 100 101 104 105 106 107 109 114 117 118 119:"
            + BASE + "PIP SA FSS Mode PN MN MI HDR +MFC",
        "63 64 77 78:" + BASE + "SA FSS Mode PN MN MI MFC",
        "54:" + BASE + "SA FSS Mode PN MN MI HDR MFC",
        "110 111:" + BASE + "PIP SA FSS Mode PN MN MI HDR MFC",
        "115 123 124 125 126 128:" + BASE + "PIP SA RR SS Mode PN MN MI HDR MFC P1 P2 P3 P4 P5",
        "127 129 130 131 132 134:" + BASE + "PIP SA RR SS Mode PN MN MI HDR MFC P1 P2 P3 P4 P5 Res DSC"};
    // Mode byte for each MonitorMode value, in the order Message.ConvertMonitorMode reads it
    static final int[] MODE_BYTES = {0, 1, 2, 3, 4, 5, 7, 6, 8, 10, 11, 9};
    static final String[] COLOURS = {"#FF0000", "#00FF00", "#0000FF", "#FFFF00", "#00FFFF", "#FF00FF", "#FFFFFF"};

    /** Keep-alive period (monitor ServerAliveCheck 12, LED 39). */
    public long aliveMillis = 10000;
    final PrintStream out;
    final String kind, name, pin;
    final boolean monitor;
    // monitor PC: model and settings of each monitor, the current one, its Mystic Light devices
    int appVersion, uart, current, ledCount = 3, ledIndex, ledMode = 1;
    int[] models;
    final List<Map<Integer, Integer>> settings = new ArrayList<>();
    boolean power = true;
    // LED PC: its LED bar
    String[] colours;
    String device = "@FF";
    int mode = 3, bar = 50, strip = 1;
    boolean enable = true, selectAll, staticEnable;
    final Set<String> paired = new HashSet<>();

    volatile boolean silent, closed, session;
    DatagramSocket udp;
    ServerSocket tcp;
    Socket conn;
    OutputStream os;
    long lastSend;
    final List<Thread> threads = new ArrayList<>();

    public PcServer(String[] args, PrintStream out) {
        this.out = out;
        Map<String, String> o = new HashMap<>(Map.of("--kind", "monitor", "--name", "STUB-PC", "--pin", "1234",
                "--app-version", "47", "--uart", "66", "--models", "71,14"));
        for (int i = 0; i < args.length; i += 2) {
            if (!o.containsKey(args[i]) || i + 1 == args.length)
                throw new IllegalArgumentException("options: " + o.keySet());
            o.put(args[i], args[i + 1]);
        }
        kind = o.get("--kind");
        name = o.get("--name");
        pin = o.get("--pin");
        monitor = kind.equals("monitor");
        int strips = kind.equals("b912") ? 7 : kind.equals("mcu") ? 6 : kind.equals("led") ? 1 : 0;
        if (monitor) {
            appVersion = Integer.parseInt(o.get("--app-version"));
            uart = Integer.parseInt(o.get("--uart"));
            models = Arrays.stream(o.get("--models").split(",")).mapToInt(Integer::parseInt).toArray();
            for (int m : models) {
                layout(m);
                settings.add(defaults());
            }
        } else if (strips > 0)
            colours = Arrays.copyOf(COLOURS, strips);
        else
            throw new IllegalArgumentException("--kind monitor|b912|mcu|led");
    }

    static Map<Integer, String> pairs(String s) {
        Map<Integer, String> m = new HashMap<>();
        String[] f = s.split(" ");
        for (int i = 0; i + 1 < f.length; i += 2) m.put(Integer.parseInt(f[i]), f[i + 1]);
        return m;
    }

    static Map<Integer, Integer> defaults() {
        Map<Integer, Integer> m = new HashMap<>();
        pairs(DEFAULTS).forEach((k, v) -> m.put(k, Integer.parseInt(v)));
        return m;
    }

    String layout(int model) {
        if (appVersion >= 45 && Arrays.asList(110, 111, 126, 128).contains(model))
            model = 127;
        for (String l : LAYOUTS) {
            String[] p = l.split(":");
            if ((" " + p[0] + " ").contains(" " + model + " ")) {
                String f = model == 111 && uart > 20 ? p[1].replace("FSS", "RR SS") : p[1];
                return appVersion >= 39 ? f.replace("+", "") : f.replaceAll(" \\+\\w+", "");
            }
        }
        throw new IllegalArgumentException("no profile layout for model " + model);
    }

    /** The current monitor's profile string, encoded from its settings in its model's layout. */
    String profile() {
        Map<Integer, Integer> s = settings.get(current);
        StringBuilder b = new StringBuilder();
        for (String f : layout(models[current]).split(" ")) {
            int v;
            if (f.equals("HF")) v = (get(s, 5) & 1) << 2 | get(s, 10) & 1;
            else if (f.equals("AE")) v = (get(s, 14) & 1) << 2 | get(s, 13) & 1;
            else if (f.equals("FSS")) v = (get(s, 7) & 1) << 4 | get(s, 11) & 7;
            else if (f.equals("Mode")) v = get(s, 50) < MODE_BYTES.length ? MODE_BYTES[get(s, 50)] : get(s, 50);
            else if (f.equals("MN")) v = models.length;
            else if (f.equals("MI")) v = current;
            else if (f.matches("P\\d")) v = f.charAt(1) - '0' <= get(s, 67) ? 1 : 0;
            else v = get(s, FIELDS.get(f));
            int n = f.matches("RT|IE|PIP|HF|AE") ? 1 : 2;
            b.append(String.format("%0" + n + "X", v & (n == 1 ? 7 : 0x7F)));
        }
        return b.toString();
    }

    static int get(Map<Integer, Integer> s, int k) {
        return s.getOrDefault(k, 0);
    }

    String ledString() {
        return String.format("%02X%02X%02X", ledCount, ledIndex, ledMode);
    }

    public void start() {
        try {
            udp = new DatagramSocket(null);
            udp.setReuseAddress(true);
            udp.bind(new InetSocketAddress(UDP_PORT));
            tcp = new ServerSocket();
            tcp.setReuseAddress(true);
            tcp.bind(new InetSocketAddress(TCP_PORT));
        } catch (IOException e) {
            close();
            throw new UncheckedIOException(e);
        }
        out.println("stand-in PC " + name + " (" + kind + (monitor ? " models " + Arrays.toString(models)
                + " app version " + appVersion + " UART " + uart : "") + ") on UDP " + UDP_PORT + ", TCP " + TCP_PORT);
        run(this::searches);
        run(this::connections);
        run(this::keepAlive);
    }

    void run(Runnable r) {
        Thread t = new Thread(r, "PcServer");
        t.setDaemon(true);
        threads.add(t);
        t.start();
    }

    public void close() {
        closed = true;
        for (AutoCloseable c : new AutoCloseable[]{udp, tcp, conn})
            try {
                if (c != null) c.close();
            } catch (Exception e) {
            }
        for (Thread t : threads) {
            t.interrupt();
            try {
                t.join(2000);
            } catch (InterruptedException e) {
            }
        }
    }

    void searches() {
        byte[] buf = new byte[256];
        while (!closed) {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try {
                udp.receive(p);
                String[] f = new String(buf, 0, p.getLength(), UTF_8).split("\n");
                // A search in this PC's form; other records (answers too) are passed over
                if (monitor ? f.length != 7 || !f[4].equals("1") : f.length != 9 || !f[0].equals("1"))
                    continue;
                out.println("recv search from " + p.getAddress().getHostAddress() + " " + f[monitor ? 2 : 1]);
                if (silent)
                    continue;
                String r;
                synchronized (this) {
                    r = monitor ? monitorRecord(2, 0, profile()) : ledRecord(17, f[1]);
                }
                byte[] b = r.getBytes(UTF_8);
                udp.send(new DatagramPacket(b, b.length, p.getAddress(), UDP_PORT));
                out.println("send search answer to " + p.getAddress().getHostAddress() + ":" + UDP_PORT + " "
                        + r.replace('\n', ' ').trim());
            } catch (IOException e) {
                if (!closed) out.println("udp " + e);
            }
        }
    }

    void connections() {
        while (!closed) {
            try (Socket s = tcp.accept()) {
                s.setTcpNoDelay(true);
                synchronized (this) {
                    conn = s;
                    os = s.getOutputStream();
                }
                out.println("connected " + s.getInetAddress().getHostAddress());
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), UTF_8));
                List<String> lines = new ArrayList<>();
                for (String l; (l = in.readLine()) != null; ) {
                    lines.add(l);
                    if (lines.size() < (monitor ? 7 : 9))
                        continue;
                    String[] f = lines.toArray(new String[0]);
                    lines.clear();
                    try {
                        if (monitor) onMonitor(f);
                        else onLed(f);
                    } catch (RuntimeException e) {
                        out.println("bad record " + String.join("|", f) + " " + e);
                    }
                }
            } catch (IOException e) {
                if (closed) return;
            } finally {
                synchronized (this) {
                    conn = null;
                    os = null;
                }
                session = false;
            }
            out.println("disconnected");
        }
    }

    void keepAlive() {
        while (!closed) {
            try {
                Thread.sleep(aliveMillis);
            } catch (InterruptedException e) {
                return;
            }
            synchronized (this) {
                if (session && monitor) send(12, 0, profile());
                else if (session) sendLed(39);
            }
        }
    }

    public synchronized void command(String line) {
        switch (line.trim()) {
            case "stop":
                if (monitor) send(21, 0, profile());
                else sendLed(49);
                break;
            case "lost":
                if (!monitor) break;
                out.println("state led device " + ledIndex + " lost");
                send(30, 0, ledString());
                break;
            case "silent":
            case "talk":
                silent = line.trim().equals("silent");
                out.println("state " + (silent ? "silent" : "answering"));
                break;
            case "close":
                try {
                    if (conn != null) conn.close();
                } catch (IOException e) {
                }
                break;
            case "nostatic":
            case "static":
                staticEnable = line.trim().equals("nostatic");
                out.println("state staticEnable=" + staticEnable);
                break;
            default:
                out.println("words: stop lost silent talk close nostatic static");
        }
    }

    // Monitor PC: a 7-line record from the phone (app version, UART, device, pin, ConnectType, CommandType, value)
    synchronized void onMonitor(String[] f) {
        int ct = Integer.parseInt(f[4]), cmd = Integer.parseInt(f[5]);
        boolean setting = ct == 7 || ct == 15 || ct == 36;
        out.println("recv " + (ct < CONNECT_TYPES.length ? CONNECT_TYPES[ct] : ct) + " "
                + (setting ? COMMANDS.getOrDefault(cmd, f[5]) + "=" : f[5] + " ") + f[6]);
        Map<Integer, Integer> s = settings.get(current);
        switch (ct) {
            case 3:
                out.println("pin " + pin);
                send(4, 0, profile());
                break;
            case 9:
                session = true;
                send(10, 0, profile());
                break;
            case 7:
            case 15:
                int v = Integer.parseInt(f[6]);
                if (cmd == 72) {
                    send(19, cmd, profile());
                    current = Math.floorMod(current + v, models.length);
                    out.println("state monitor=" + current + " model=" + models[current]);
                    send(25, cmd, profile());
                } else if (cmd == 70 || cmd == 71) {
                    power = cmd == 70;
                    out.println("state power=" + (power ? "on" : "off"));
                } else if (cmd == 69) {
                    settings.set(current, defaults());
                    out.println("state defaults restored");
                    send(17, cmd, profile());
                } else {
                    if (cmd == 61) cmd = 11;
                    s.put(cmd, v);
                    out.println("state " + COMMANDS.getOrDefault(cmd, f[5]) + "=" + v);
                    if (cmd == 10) {
                        send(23, cmd, profile());
                        send(24, cmd, profile());
                    } else
                        send(cmd == 50 ? 17 : 14, cmd, profile());
                }
                break;
            case 36:
                send(14, cmd, profile());
                break;
            case 31:
                send(32, cmd, ledString());
                break;
            case 26:
                ledMode = cmd;
                out.println("state led mode=" + ledMode);
                send(28, cmd, ledString());
                break;
            case 27:
                ledIndex = Math.max(0, Math.min(ledCount - 1, ledIndex + (cmd == 1 ? 1 : -1)));
                out.println("state led device=" + ledIndex);
                send(29, cmd, ledString());
                break;
        }
    }

    String monitorRecord(int ct, int cmd, String value) {
        return appVersion + "\n" + uart + "\n" + models[current] + "\n" + name + "\n" + pin + "\n" + ct + "\n" + cmd
                + "\n" + value + "\n";
    }

    void send(int ct, int cmd, String value) {
        send(monitorRecord(ct, cmd, value), CONNECT_TYPES[ct] + " " + cmd + " " + value);
    }

    // LED PC: a 9-line record from the phone (command, device, @FF, @FF, LEDCmdType, colours, bar index,
    // select all, strip)
    synchronized void onLed(String[] f) {
        int c = Integer.parseInt(f[0]);
        out.println("recv " + c + " " + String.join(" ", Arrays.copyOfRange(f, 4, 9)));
        device = f[1];
        switch (c) {
            case 4:
                out.println("pin " + pin);
                sendLed(20);
                break;
            case 16:
                session = true;
                if (paired.add(device)) out.println("state paired " + device);
                sendLed(48);
                break;
            case 7:
                sendLed(25);
                break;
            case 32:
            case 37:
            case 38:
                int t = Integer.parseInt(f[4]);
                // LEDCmdType to LEDMode: the same up to 9, then RGB_Marquee 13 -> 10, WaterDrop 17.. -> 11..
                enable = t != 12;
                mode = t == 12 ? mode : t <= 9 ? t : t == 13 ? 10 : t >= 17 ? t - 6 : mode;
                out.println("state enable=" + enable + " mode=" + mode);
                sendLed(25);
                break;
            case 8:
            case 9:
                if (!f[5].equals("@FF")) colours = f[5].split(",");
                if (!f[6].equals("@FF")) bar = Integer.parseInt(f[6]);
                if (!f[7].equals("@FF")) selectAll = Boolean.parseBoolean(f[7]);
                if (!f[8].equals("@FF")) strip = Integer.parseInt(f[8]);
                out.println("state colours=" + String.join(",", colours) + " bar=" + bar + " selectAll=" + selectAll
                        + " strip=" + strip);
                break;
            case 5:
            case 6:
                out.println("state static setting " + (c == 5 ? "open" : "closed"));
                break;
        }
    }

    String ledRecord(int c, String dev) {
        return c + "\n" + name + "\n" + kind.toUpperCase() + "\n" + enable + "\n" + pin + "\n" + paired.contains(dev)
                + "\n" + String.join(",", colours) + "\n" + mode + "\n" + selectAll + "\n" + bar + "\n" + staticEnable
                + "\n" + strip + "\n";
    }

    void sendLed(int c) {
        String r = ledRecord(c, device);
        send(r, r.replace('\n', ' ').trim());
    }

    // One whole record per write, at least GAP_MS after the last (the LED screens read one record a chunk)
    synchronized void send(String record, String what) {
        if (os == null)
            return;
        if (silent) {
            out.println("silent, not sent: " + what);
            return;
        }
        try {
            long wait = lastSend + GAP_MS - System.currentTimeMillis();
            if (wait > 0) Thread.sleep(wait);
            os.write(record.getBytes(UTF_8));
            os.flush();
            lastSend = System.currentTimeMillis();
            out.println("send " + what);
        } catch (IOException | InterruptedException e) {
            out.println("send failed " + e);
        }
    }

    public static void main(String[] args) throws Exception {
        PcServer server = new PcServer(args, System.out);
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String l; (l = in.readLine()) != null; )
            server.command(l);
        Thread.sleep(Long.MAX_VALUE);
    }
}
