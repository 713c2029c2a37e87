/*
 * Collects entries typed one at a time and shows a random one of them in a dialog. Each confirmed
 * entry is appended to editTextList and shown as a disabled EditText in container. currentID
 * counts the entries and decides when the draw button is enabled. The clear button empties the
 * views, the list and the counter together.
 */
package tortator.guesser;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class Drawer extends AppCompatActivity {

    private Button confirmButton,clearButton,drawButton , homeButton;
    private LinearLayout container;
    private EditText mainEditText;
    /**
     * Counts the entries confirmed since the last clear. It always equals editTextList.size(),
     * because the confirm and clear handlers change both together.
     */
    private int currentID = 0;
    private EditText ed;
    private ArrayList editTextList = new ArrayList();
   private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        MobileAds.initialize(this, getResources().getString(R.string.bannerAds));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        container = (LinearLayout) findViewById(R.id.container);
        confirmButton = (Button) findViewById(R.id.confirmButton);
        drawButton = (Button) findViewById(R.id.drawButton);
        clearButton = (Button) findViewById(R.id.clearButton);
        homeButton = (Button) findViewById(R.id.homeButton);
        mainEditText = (EditText) findViewById(R.id.mainEditText);
        // Drawing stays disabled until at least two entries exist.
        drawButton.setEnabled(false);


        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mainInput = mainEditText.getText().toString();
                    // Only the exact empty string is rejected, so text made only of spaces is
                    // accepted as an entry.
                    if (mainInput.equals("")){
                        Toast.makeText(Drawer.this,getResources().getString(R.string.toast), Toast.LENGTH_SHORT).show();
                    }else {
                        currentID++; // Increase ID everytime user press the button
                        if (currentID >= 2){
                            drawButton.setEnabled(true);
                        }
                        ed = new EditText(Drawer.this); // create new
                        ed.setText(mainEditText.getText().toString());
                        editTextList.add(mainInput);

                        // View ids run 1, 2, 3 in entry order and start again at 1 after a clear.
                        // The entry is disabled and has no background, so it reads as plain text
                        // rather than an editable field.
                        ed.setId(currentID);
                        ed.setEnabled(false);
                        ed.setBackgroundDrawable(null);
                        ed.setGravity(Gravity.LEFT);
                        // This second setGravity call replaces the LEFT gravity set just before
                        // it, so FILL_VERTICAL is the gravity that applies.
                        ed.setGravity(Gravity.FILL_VERTICAL);
                        ed.setTextColor(Color.parseColor("#181818"));
                        ed.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                        mainEditText.setText("");
                        container.addView(ed);
                }
            }
        });
        drawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetRandomNumberInRange getRandomNumberInRange = new GetRandomNumberInRange();
                // currentID equals the list size, so with entries A, B and C the index is drawn
                // with bounds 0 and 2 and passed straight to editTextList.get.
                int selectedNumber = getRandomNumberInRange.getRandomNumberInRange(0,currentID - 1);
                new AlertDialog.Builder(Drawer.this,R.style.MyDialogTheme)
                        .setTitle(getResources().getString(R.string.result))
                        .setMessage(editTextList.get(selectedNumber).toString())
                        .setIcon(android.R.drawable.btn_star)
                        .setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            // The dialog's confirm button does nothing beyond the dialog closing
                            // itself.
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                container.removeAllViews();
                currentID = 0;
                drawButton.setEnabled(false);
                editTextList.clear(); // Clear the ArrayList
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentHome = new Intent(getApplicationContext(),MainActivity.class);
                startActivity(intentHome);
                finish();

            }
        });



    }

}
