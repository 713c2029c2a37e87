/*
 * Shows the number passed in the "Result" extra, fading it in over three seconds, and loads an
 * interstitial ad in the background. The back button either shows that ad or returns straight to
 * DrawNumber, while closing the ad leads to MainActivity instead. Every exit finishes this screen.
 */
package tortator.guesser;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ResultPage extends AppCompatActivity {
    private String finalResult = "";
    private TextView resultTextView;
    private Button backButton;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_page);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        MobileAds.initialize(this, getResources().getString(R.string.bannerAds));

        // The intent must carry extras, so this activity expects to be started with the "Result"
        // extra that DrawNumber sets.
        finalResult = getIntent().getExtras().getString("Result");
        resultTextView = (TextView) findViewById(R.id.resultTextView);
        backButton = (Button) findViewById(R.id.backButton);
        resultTextView.setText(finalResult);
        mInterstitialAd = new InterstitialAd(this);
        // The interstitial uses the unit id from R.string.appsID, which is a different resource
        // from the one passed to MobileAds.initialize.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.appsID));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            // Only this callback acts: once the ad is dismissed, the user goes to MainActivity
            // rather than back to DrawNumber.
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // The alpha goes from 0.0 to 1.0 over 3000 ms and plays once, fading the result in.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(3000); //You can manage the time of the blink with this parameter
        anim.setRepeatCount(0);
        resultTextView.startAnimation(anim);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                GetRandomNumberInRange getRandomNumberInRange = new GetRandomNumberInRange();
                // This picks a number in the 1 to 10 range. Values above 5 show the ad once it
                // has loaded, and the rest return straight to DrawNumber.
                int generateNumberForShow = getRandomNumberInRange.getRandomNumberInRange(1, 10);
                // If the ad has not finished loading, a draw above 5 still takes the DrawNumber
                // branch.
                if (generateNumberForShow > 5 && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent intent = new Intent(getApplicationContext(), DrawNumber.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }
}
