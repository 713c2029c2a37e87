/*
 * Lets the user set a lower and an upper bound, change each with minus and plus buttons or by
 * typing, and draw a random number between them. onCreate binds the views, loads a banner ad and
 * sets up the click handlers. onStart slides the panels and buttons in each time the screen
 * becomes visible. A valid draw sends the number to ResultPage as the string extra "Result" and
 * closes this screen. The bottom navigation and the home button go to MainActivity or restart this
 * screen.
 */
package tortator.guesser;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class DrawNumber extends AppCompatActivity implements Animation.AnimationListener {

    /**
     * Both navigation items start an activity with FLAG_ACTIVITY_CLEAR_TOP and then finish this
     * one. The dashboard item relaunches DrawNumber itself, so both bounds go back to "0" and the
     * entry animations replay. Returning true marks the tapped item as selected, and any other
     * item id also returns true without doing anything.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {

                case R.id.navigation_home:
                    Intent intent_home =new Intent(DrawNumber.this,MainActivity.class);
                    intent_home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent_home);
                    finish();
                    break;
                case R.id.navigation_dashboard:
                    Intent intent_draw  =new Intent(DrawNumber.this,DrawNumber.class);
                    intent_draw.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent_draw);
                    finish();
                    break;
            }
            return true;
        }

    };

    /**
     * These views are looked up in onCreate, and onStart depends on them being set, which holds
     * because onCreate always runs before onStart.
     */
    private ImageView icon;
    private LinearLayout Linear1,Linear2;
    private Animation slideLeft, slideRight, slideTop;
    private Button  resetButton, drawButton;
    private Button fromMinusButton,toMinusButton,fromPlusButton,toPlusButton,homeButton;
    private EditText fromTextView,toTextView;
    /**
     * Holds the last drawn number, used only to build the extra for ResultPage.
     */
    private int finalResult = 0;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_number);
        // Replaces this thread's StrictMode policy with one that permits every operation, so
        // StrictMode flags nothing done on the main thread here.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Initialises the ads SDK with the id from R.string.bannerAds before the banner below
        // requests its ad.
        MobileAds.initialize(this, getResources().getString(R.string.bannerAds));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        icon = (ImageView) findViewById(R.id.icon);
        homeButton = (Button) findViewById(R.id.homeButton);
        toMinusButton = (Button) findViewById(R.id.toMinusButton);
        toTextView = (EditText) findViewById(R.id.toTextView);
        toPlusButton = (Button) findViewById(R.id.toPlusButton);
        fromMinusButton = (Button) findViewById(R.id.fromMinusButton);
        fromTextView = (EditText) findViewById(R.id.fromTextView);
        fromPlusButton = (Button) findViewById(R.id.fromPlusButton);
        resetButton = (Button) findViewById(R.id.resetButton);
        drawButton = (Button) findViewById(R.id.darwButton);
        Linear1 = (LinearLayout) findViewById(R.id.Linear1);
        Linear2 = (LinearLayout) findViewById(R.id.Linear2);
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // All three slide animations report to this activity, but its listener callbacks are
        // empty, so the animations only change how the views enter.
        slideLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
        slideLeft.setAnimationListener(this);
        slideRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim
                .slide_in_right);
        slideRight.setAnimationListener(this);
        slideTop = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up_in);
        slideTop.setAnimationListener(this);
        // Both bounds start at "0", so the plus and minus buttons have a number to parse from the
        // start, and pressing draw at once hits the from >= to check and shows the warning.
        fromTextView.setText("0");
        toTextView.setText("0");


        fromMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // minusAction parses the field. Empty or non-numeric text is left as it is.
                fromTextView.setText(minusAction(fromTextView.getText().toString()));
            }
        });
        toMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTextView.setText(minusAction(toTextView.getText().toString()));
            }
        });
        fromPlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fromTextView.setText(plusAction(fromTextView.getText().toString()));
            }
        });
        toPlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTextView.setText(plusAction(toTextView.getText().toString()));
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fromTextView.setText("0");
                toTextView.setText("0");
            }
        });
        drawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A field without valid int text only shows the warning.
                int fromInt, toInt;
                try {
                    fromInt = Integer.parseInt(fromTextView.getText().toString());
                    toInt = Integer.parseInt(toTextView.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(DrawNumber.this, getResources().getString(R.string.warring), Toast.LENGTH_LONG)
                            .show();
                    return;
                }
                // The lower bound must be strictly below the upper one. From 3 to 3, or from 5 to
                // 2, shows the warning and stays on this screen, while from 1 to 10 goes on to the
                // draw.
                if (fromInt >= toInt) {
                    Toast.makeText(DrawNumber.this, getResources().getString(R.string.warring), Toast.LENGTH_LONG)
                            .show();
                } else {
                    GetRandomNumberInRange getRandomNumberInRange = new GetRandomNumberInRange();
                    // The result travels as text under the key "Result", which ResultPage reads
                    // back with getString. Because this screen finishes, ResultPage's back button
                    // opens a new DrawNumber rather than returning to this one.
                    finalResult = getRandomNumberInRange.getRandomNumberInRange(fromInt, toInt);
                    Intent intentResultPage = new Intent(getApplicationContext(), ResultPage.class);
                    intentResultPage.putExtra("Result", String.valueOf(finalResult));
                    startActivity(intentResultPage);
                    finish();
                }

            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the navigation home item, this intent sets no CLEAR_TOP flag.
                Intent intentHome = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intentHome);
                finish();
            }
        });
    }
    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, including a return from the background, so the entry
        // animations replay each time. slideLeft and slideRight are each shared by two views that
        // start them together.
        Linear1.setVisibility(View.VISIBLE);
        Linear1.startAnimation(slideLeft);
        Linear2.setVisibility(View.VISIBLE);
        Linear2.startAnimation(slideRight);
        resetButton.setVisibility(View.VISIBLE);
        resetButton.startAnimation(slideLeft);
        drawButton.setVisibility(View.VISIBLE);
        drawButton.startAnimation(slideRight);

        icon.setVisibility(View.VISIBLE);
        icon.startAnimation(slideTop);
    }

    /**
     * Animation.AnimationListener requires these three callbacks, and none of them does anything
     * here.
     */
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Returns the value one lower as text, or the text unchanged if it is not an int. At
     * Integer.MIN_VALUE the subtraction wraps to Integer.MAX_VALUE.
     */
    private String minusAction(String value) {

        // The text is rebuilt from the int, so "007" comes back as "6" and "+5" as "4".
        int convertedInt;
        try {
            convertedInt = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return value;
        }
        convertedInt = convertedInt -1 ;
        return String.valueOf(convertedInt);
    }
    /**
     * Returns the value one higher as text, or the text unchanged if it is not an int. At
     * Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE.
     */
    private String plusAction(String value) {
        // Mirrors minusAction: "-1" becomes "0", and text that does not parse, such as "1.5", is
        // returned as it was.
        int convertedInt;
        try {
            convertedInt = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return value;
        }
        convertedInt = convertedInt +1 ;
        return String.valueOf(convertedInt);
    }
}
