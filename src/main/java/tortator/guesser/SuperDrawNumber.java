/*
 * Lets the user set a lower and an upper integer bound with minus and plus buttons or by typing,
 * and starts SuperDrawResult with both bounds once at least one integer lies strictly between
 * them. Each plus or minus click reads the field's text, passes it through plusAction or
 * minusAction and writes the result back, so the text fields are the only state the buttons share.
 * onCreate binds the views, loads a banner ad and wires the listeners. onStart then slides the
 * panels, buttons and icon in each time the screen becomes visible. Leaving by draw, home or the
 * bottom navigation finishes this activity.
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

/**
 * Registers itself as the listener of all three slide animations, but its callbacks are empty, so
 * the animations run with no follow-up work.
 */
public class SuperDrawNumber extends AppCompatActivity implements Animation.AnimationListener {

    /**
     * Both bounds exist only as text in these fields and are parsed again on each click, so typed
     * values are handled the same way as button changes.
     */
    private EditText fromTextView, toTextView;
    private Button fromMinusButton, fromPlusButton, toMinusButton, toPlusButton;
    private Button resetButton, drawButton;
    private int finalResult = 0;
    private AdView mAdView;
    private Button homeButton;

    private LinearLayout Linear1, Linear2;
    private ImageView icon;
    /**
     * Loaded once in onCreate. In onStart, slideLeft and slideRight are each started on two views,
     * so those instances are shared.
     */
    private Animation slideLeft, slideRight, slideTop;

    /**
     * Both known items start their target with FLAG_ACTIVITY_CLEAR_TOP, which removes the
     * activities above the target if it is already in the task, and then finish this screen. Any
     * other item falls through and still returns true, which marks it as selected without
     * navigating.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    Intent intentHome = new Intent(SuperDrawNumber.this, MainActivity.class);
                    intentHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intentHome);
                    finish();
                    return true;
                case R.id.navigation_dashboard:
                    Intent intentDraw = new Intent(SuperDrawNumber.this, DrawNumber.class);
                    intentDraw.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intentDraw);
                    finish();
                    return true;
            }
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_number);

        // Lifts every StrictMode thread check for the current UI thread, so disk or network work
        // done on it is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // The ads SDK is set up with the app id from resources before the banner below makes its
        // first request.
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

        slideLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
        slideLeft.setAnimationListener(this);
        slideRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);
        slideRight.setAnimationListener(this);
        slideTop = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up_in);
        slideTop.setAnimationListener(this);

            // Both bounds start at 0, which the draw check rejects until the bounds are at least
            // two apart, for example 0 and 2.
            fromTextView.setText("0");
            toTextView.setText("0");

            // The four step buttons each read their own field's current text, so a non-numeric
            // entry stays as typed instead of being cleared or reset.
            fromMinusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fromTextView.setText(minusAction(fromTextView.getText().toString()));
                }
            });

            toMinusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toTextView.setText(minusAction(toTextView.getText().toString()));
                }
            });

            fromPlusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fromTextView.setText(plusAction(fromTextView.getText().toString()));
                }
            });

            toPlusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toTextView.setText(plusAction(toTextView.getText().toString()));
                }
            });

            // Restores the same 0 and 0 start state that onCreate sets.
            resetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fromTextView.setText("0");
                    toTextView.setText("0");
                }
            });

            // A draw needs a number strictly between from and to. Equal or adjacent bounds such
            // as 5 and 5 or 3 and 4, and empty or non-numeric text, only show the warning toast.
            drawButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                        int from, to;
                        try {
                            from = Integer.parseInt(fromTextView.getText().toString());
                            to  = Integer.parseInt(toTextView.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(SuperDrawNumber.this, getResources().getString(R.string.warring), Toast.LENGTH_LONG).show();
                            return;
                        }

                        // For example, from 3 and to 5 passes because 4 lies between them; any
                        // pair where to is not at least from + 2 fails one of the two tests.
                        if(from >= to || from + 1 == to) {
                            Toast.makeText(SuperDrawNumber.this, getResources().getString(R.string.warring), Toast.LENGTH_LONG).show();
                        } else {

                            // The field text is sent rather than the parsed ints, and
                            // SuperDrawResult parses it again; that parse succeeds because the
                            // same text was just parsed here. finish() removes this screen, so
                            // Back from the result does not return to it.
                            Intent i = new Intent(getApplicationContext(), SuperDrawResult.class);
                            i.putExtra("From",fromTextView.getText().toString());
                            i.putExtra("To",toTextView.getText().toString());
                            startActivity(i);
                            finish();
                        }

                    }
            });

            // Unlike the navigation's home item, this starts MainActivity without
            // FLAG_ACTIVITY_CLEAR_TOP.
            homeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(i);
                    finish();
                }
            });
    }



    /**
     * Runs on every start, including a return after the screen was stopped, so the slide-ins
     * replay each time. Each view is made visible before its animation starts.
     */
    @Override
    protected void onStart() {
        super.onStart();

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
     * Decrements the integer text by one, e.g. "5" gives "4" and "0" gives "-1". Text that is not
     * an int is returned unchanged, and Integer.MIN_VALUE wraps to MAX_VALUE.
     */
    private String minusAction(String text){

        int number;
        try {
            number = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return text;
        }
        number--;
        return String.valueOf(number);
    }

    /**
     * Increments the integer text by one, e.g. "4" gives "5". Integer.MAX_VALUE wraps round to
     * MIN_VALUE, and text that is not an int is returned unchanged.
     */
    private String plusAction(String text){

        int number;
        try {
            number = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return text;
        }
        number++;
        return String.valueOf(number);
    }

    /**
     * None of the listener callbacks does any work; they exist only because the class implements
     * Animation.AnimationListener.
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

}
