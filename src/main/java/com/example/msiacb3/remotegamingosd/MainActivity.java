/*
 * Finds PCs on the network by UDP, lists them, and hands the chosen one to a TCP pairing step
 * before opening the matching remote screen. Search sends two broadcast records, one in each
 * message form, and iUDPClient turns each answer into a ServerInfo that ShowServer lists. A click
 * passes the listed ServerInfo to Connect, which opens TCP off the main thread and writes a
 * connect record. iTCPClient passes the PC's reply to CheckPinCode, and OpenRemote copies that
 * reply into Message statics before starting the screen RemoteScreen picks. A refusal, a cancelled
 * pin or a closed remote screen all end in a fresh Search.
 */
package com.example.msiacb3.remotegamingosd;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.msiacb3.remotegamingosd.RemoteLED.Message;
import com.example.msiacb3.remotegamingosd.RemoteLED.Profile.ServerInfo;
import com.example.msiacb3.remotegamingosd.RemoteLED.TCP.TCPClient;
import com.example.msiacb3.remotegamingosd.RemoteLED.TCPUtil;
import com.example.msiacb3.remotegamingosd.RemoteLED.UDP.UDPClient;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * The start screen: searches for PCs, lists those that answer, connects to the one picked, pairs
 * by pin and opens the remote screen for it. The search address is the "SearchAddress" setting
 * (255.255.255.255 when unset).
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Replaced on each Search; Connect and onDestroy close whichever one is current.
     */
    private UDPClient udpClient;
    private Message message = new Message();
    /**
     * Kept in the same order as serverAdapter, so an adapter position from the click handler is
     * also an index into this list.
     */
    private List<ServerInfo> serverList = new ArrayList<>();
    private ArrayAdapter<String> serverAdapter;
    /**
     * Set by Connect before its thread starts, so the TCP reply handler and OpenRemote both read
     * the PC being paired.
     */
    private ServerInfo curServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //已配對的PC
        message.LoadPairedServerList(this);

        serverAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView serverListView = (ListView) findViewById(R.id.serverList);
        serverListView.setAdapter(serverAdapter);
        serverListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Connect(serverList.get(position));
            }
        });

        //開場畫面
        if (savedInstanceState == null) {
            // Only on a fresh start; a recreated activity gets a saved state and does not show the
            // launcher again.
            startActivity(new Intent(this, LauncherActivity.class));
        }
        Search();
    }

    public void searchOnClick(View v) {
        Search();
    }

    //搜尋PC
    private void Search() {
        // A closed UDPClient cannot listen again, so each search starts a new one.
        if (udpClient != null) {
            udpClient.Close();
        }
        // Both lists are emptied together so their positions stay aligned while new answers
        // arrive.
        serverList.clear();
        serverAdapter.clear();
        udpClient = new UDPClient(iUDPClient);
        // Listening starts before the broadcasts go out so that a quick answer is not lost.
        udpClient.StartListening();

        // Read on every search, so a changed setting applies to the next search without a restart.
        final String address = getSharedPreferences("Setting", MODE_PRIVATE).getString("SearchAddress", "255.255.255.255");
        // The name lookup and both sends run off the main thread; a failure in either ends this
        // thread quietly, and any answers already received still show.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InetAddress ip = InetAddress.getByName(address);
                    // One search in each form: the monitor form, then the LED form.
                    UDPClient.Broadcast(ip, ("0\n0\n" + Build.DEVICE + "\n0\n" + Message.ConnectType.ClientSearch.getValue()
                            + "\n" + Message.CommandType.None.getValue() + "\n0\n").getBytes());
                    UDPClient.Broadcast(ip, (Message.ClientBroadCastCommand + "\n" + Build.DEVICE
                            + "\n@FF\n@FF\n@FF\n@FF\n@FF\n@FF\n@FF\n").getBytes());
                } catch (Exception e) {
                }
            }
        }).start();
    }

    private UDPClient.IUDPClientReport iUDPClient = new UDPClient.IUDPClientReport() {
        @Override
        public void ReportDataReceived(final InetAddress IP, int Port, byte[] Data, int size) {
            // The search itself comes back too: only answers are listed.
            final String[] record = new String(Data, 0, size).split("\n");
            // Worked example: our own monitor-form search splits into 7 fields (split drops the
            // trailing empty string) and the LED form into 9, so neither passes the 8- or 12-field
            // checks; an 8-field answer also needs a supported model in field 2.
            if (record.length == 8 && record[5].equals(String.valueOf(Message.ConnectType.ServerACKSearch.getValue()))
                    && Message.CheckModelSupport(record[2])) {
                ShowServer(new ServerInfo(record[2], IP, record[3]));
            } else if (record.length == 12 && record[0].equals(String.valueOf(Message.ServerBroadCastCommand))) {
                // The 12-field LED answer orders its fields differently, so ServerInfo gets fields
                // 2 and 1 here instead of 2 and 3.
                ShowServer(new ServerInfo(record[2], IP, record[1]));
            }
        }
    };

    private void ShowServer(final ServerInfo info) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Keyed by host address, so repeated answers from one PC replace its entry rather
                // than adding a second row.
                udpClient.DeviceList.put(info.GetIP().getHostAddress(), info);
                serverList.clear();
                // The list and the adapter are rebuilt from the map in one pass, so each adapter
                // position matches serverList whatever order values() returns.
                serverList.addAll(udpClient.DeviceList.values());
                serverAdapter.clear();
                for (ServerInfo server : serverList) {
                    serverAdapter.add(server.GetDevice());
                }
            }
        });
    }

    //連線到選擇的PC
    private void Connect(final ServerInfo info) {
        // Listening stops once a PC is picked; Refuse, the pin dialog's No and onActivityResult
        // each start a new search later.
        udpClient.Close();
        curServer = info;
        new Thread(new Runnable() {
            @Override
            public void run() {
                TCPUtil.client = TCPClient.GetInstance();
                TCPUtil.SetReport(iTCPClient);
                TCPUtil.Start(info.GetIP().getHostAddress());
                // A failed connection goes to Refuse, which shows ConnectFailText and searches
                // again.
                if (!TCPUtil.client.GetTCPConnectedStatus()) {
                    Refuse(R.string.ConnectFailText);
                    return;
                }
                // The connect record uses the form the PC answered the search in: the monitor form
                // for supported models, otherwise the LED form.
                String record = Message.CheckModelSupport(info.GetModel())
                        ? "0\n0\n" + Build.DEVICE + "\n0\n" + Message.ConnectType.ClientConnect.getValue() + "\n"
                                + Message.CommandType.None.getValue() + "\n0\n"
                        : Message.ClientConnectCommand + "\n" + Build.DEVICE + "\n@FF\n@FF\n@FF\n@FF\n@FF\n@FF\n@FF\n";
                TCPUtil.client.Write(record.getBytes());
            }
        }).start();
    }

    private TCPClient.ITCPClientReport iTCPClient = new TCPClient.ITCPClientReport() {
        @Override
        public void ReportDataReceived(byte[] data, int length) {
            final String[] record = new String(data, 0, length).split("\n");
            // The expected reply depends on the picked PC: an 8-field ServerACKConnect from a
            // monitor, or a 12-field pin code record otherwise; any other record is ignored.
            boolean monitor = Message.CheckModelSupport(curServer.GetModel());
            if (monitor ? record.length == 8 && record[5].equals(String.valueOf(Message.ConnectType.ServerACKConnect.getValue()))
                    : record.length == 12 && record[0].equals(String.valueOf(Message.ServerPinCodeCommand))) {
                // CheckPinCode builds a dialog, so it is posted to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CheckPinCode(record);
                    }
                });
            }
        }

        @Override
        public void ReportNetworkLost() {
        }
    };

    //配對: 已配對且PIN相同直接進入, 否則輸入PC顯示的PIN
    private void CheckPinCode(final String[] record) {
        final String name = curServer.GetDevice();
        // Both reply forms carry the PC's pin in field 4.
        message.ReceivePinCode = record[4];
        // PairedList is loaded in onCreate. A PC paired earlier under the same name with the same
        // pin skips the dialog; a changed pin asks again.
        if (message.PairedList.containsKey(name) && message.CheckPairedPinCode(name, message.ReceivePinCode)) {
            OpenRemote(record);
            return;
        }

        final EditText pinText = new EditText(this);
        // The dialog cannot be dismissed by back or an outside touch, so every path ends in
        // OpenRemote, Refuse or a new Search.
        new AlertDialog.Builder(this)
                .setTitle(R.string.PinCodeTitle)
                .setView(pinText)
                .setCancelable(false)
                .setPositiveButton(R.string.PopMsgYes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (pinText.getText().toString().equals(message.ReceivePinCode)) {
                            // Stored under the device name, replacing any earlier pin, and saved
                            // at once so that later connects skip the dialog.
                            message.PairedList.put(name, message.ReceivePinCode);
                            message.SavePairedServerList(MainActivity.this);
                            OpenRemote(record);
                        } else {
                            Refuse(R.string.PinCodeWrongText);
                        }
                    }
                })
                .setNegativeButton(R.string.PopMsgNo, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TCPUtil.client.close();
                        Search();
                    }
                })
                .show();
    }

    private void Refuse(final int text) {
        // Called from Connect's background thread as well as from the dialog, so the toast, close
        // and restart are posted to the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MainActivity.this, text, Toast.LENGTH_SHORT).show();
                TCPUtil.client.close();
                Search();
            }
        });
    }

    //設定遙控頁面讀取的資料, 開啟遙控頁面
    private void OpenRemote(String[] record) {
        // The remote screen reads these statics, so they are all set before
        // startActivityForResult.
        Message.currentServerName = curServer.GetDevice();
        if (Message.CheckModelSupport(curServer.GetModel())) {
            // Fields 0 and 6 are used as indexes into enum values(): a non-number or an
            // out-of-range index throws here.
            Message.CurAppVersion = Message.AppVersion.values()[Integer.parseInt(record[0])];
            Message.UARTVersion = record[1];
            Message.ModelName = record[2];
            Message.DeviceName = record[3];
            Message.PinCode = record[4];
            Message.CurCommandType = Message.CommandType.values()[Integer.parseInt(record[6])];
            Message.CommandValue = record[7];
        } else {
            // The LED form only supplies field 3, which reads as true only for the text "true" in
            // any letter case.
            Message.LEDbarEnable = Boolean.valueOf(record[3]);
        }
        Message.currentWorkingStatus = Message.AppWorkingType.OnStartUp;
        // Whatever result comes back for Message.STARTACTIVITYMESSAGE, onActivityResult restarts
        // the search.
        startActivityForResult(new Intent(this, RemoteScreen(curServer.GetModel())), Message.STARTACTIVITYMESSAGE);
    }

    //依PC選擇遙控頁面
    private Class<?> RemoteScreen(String model) {
        // All supported monitor models share one screen; other models are matched by exact name,
        // and any unknown name gets LEDRemoteActivity.
        if (Message.CheckModelSupport(model)) {
            return B909LEDRemoteActivity.class;
        }
        switch (model) {
            case "MCU":
                return MCULEDRemoteActivity.class;
            case "B912":
                return B912LEDRemoteActivity.class;
            default:
                return LEDRemoteActivity.class;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The remote screen has closed the connection (513 or otherwise): search again.
        Search();
    }

    @Override
    protected void onDestroy() {
        udpClient.Close();
        super.onDestroy();
    }
}
