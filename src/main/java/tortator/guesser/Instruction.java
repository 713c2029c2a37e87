/*
 * Shows the text from R.string.aboutUsText under a banner ad, and its back button opens Setting
 * and finishes this screen.
 */
package tortator.guesser;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Instruction extends AppCompatActivity {

    private TextView tv;
    private AdView mAdView;
    private Button backButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instruction);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        tv = (TextView)findViewById(R.id.tv);
        backButton =(Button)findViewById(R.id.backButton);
        // The ads SDK is initialised before the banner requests its ad.
        MobileAds.initialize(this, getResources().getString(R.string.bannerAds));

        mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        tv.setText(getResources().getString(R.string.aboutUsText));


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Instruction.this, Setting.class);
                // CLEAR_TOP reuses an existing Setting activity in the task and removes the
                // activities above it, instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();

            }
        });
    }

}
