/*
 * Runs a guessing round for the bounds passed in as the "From" and "To" extras. onCreate draws a
 * hidden number between them with GetRandomNumberInRange, shows the bounds in disabled fields and
 * shows a red "?" where the answer goes. The user sets a guess with the plus, minus and reset
 * buttons or by typing, and confirm compares it with the hidden value. A miss moves the displayed
 * lower or upper bound to the guess, and a hit reveals the number. The hidden value and the bounds
 * used for checking are set once in onCreate and shared by the listeners.
 */
package tortator.guesser;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class SuperDrawResult extends AppCompatActivity {

    private EditText resultEditText, fromEditText, toEditText, getEditText;
    private Button homeButton, resetButton, toMinusButton, toPlusButton, confirmButton;
    /**
     * Raw text of the extras; both must parse as int, or Integer.parseInt throws during onCreate.
     */
    private String fromResult = "", toResult = "";
    /**
     * The hidden number, drawn once per onCreate, so a recreated activity draws a new one.
     */
    private int finalValue = 0;
    /**
     * The bounds confirm checks guesses against. They are assigned only in onCreate, so they keep
     * the received values while the displayed bounds narrow.
     */
    private String currentFrom = null, currentTo = null;

    GetRandomNumberInRange getRandomNumberInRange = new GetRandomNumberInRange();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_draw_result);

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        fromResult = getIntent().getExtras().getString("From");
        toResult = getIntent().getExtras().getString("To");

        // The hidden number lies strictly between both bounds
        finalValue = getRandomNumberInRange.getRandomNumberInRange(Integer.parseInt(fromResult)+1, Integer.parseInt(toResult)-1);

        resultEditText = (EditText) findViewById(R.id.resultEditText);
        fromEditText = (EditText) findViewById(R.id.fromEditText);
        toEditText = (EditText) findViewById(R.id.toEditText);
        homeButton = (Button) findViewById(R.id.homeButton);
        resetButton = (Button) findViewById(R.id.resetButton);
        getEditText = (EditText) findViewById(R.id.getEditText);
        toMinusButton = (Button) findViewById(R.id.toMinusButton);
        toPlusButton = (Button) findViewById(R.id.toPlusButton);
        confirmButton = (Button) findViewById(R.id.confirmButton);

        fromEditText.setText(fromResult);
        // Disabled so the shown bounds change only through confirm's narrowing; the colour is set
        // to black explicitly.
        fromEditText.setEnabled(false);
        fromEditText.setTextColor(Color.BLACK);

        resultEditText.setText("?");
        resultEditText.setTextColor(Color.RED);
        resultEditText.setTypeface(null, Typeface.BOLD);

        toEditText.setText(toResult);
        toEditText.setEnabled(false);
        toEditText.setTextColor(Color.BLACK);

        currentFrom = fromResult;
        currentTo = toResult;

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(i);
                finish();
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the guess to 0, which confirm answers with "Bad" unless 0 lies strictly
                // inside the bounds.
                getEditText.setText("0");
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String checkValue = getEditText.getText().toString();
                // Empty input is ignored. A guess that is not an int, or outside the open range,
                // such as 10 when the bounds are 3 and 10, only shows "Bad".
                if(checkValue != null && !checkValue.equals("")){
                    int getValue;
                    try {
                        getValue = Integer.parseInt(checkValue);
                    } catch (NumberFormatException e) {
                        Toast.makeText(SuperDrawResult.this, "Bad", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    int getFrom = Integer.parseInt(currentFrom);
                    int getTo = Integer.parseInt(currentTo);
                    Boolean success = false;

                    if(getValue < getTo && getValue > getFrom){

                        success = checker(checkValue);

                        if(success){
                            // On a hit the answer replaces "?". Nothing is disabled afterwards, so
                            // confirm keeps working.
                            resultEditText.setText(String.valueOf(finalValue));
                            Toast.makeText(SuperDrawResult.this, "Good", Toast.LENGTH_SHORT).show();
                        } else {
                            // Example with bounds 3 and 10 and hidden value 7: guessing 5 shows 5
                            // as the new lower bound, and guessing 8 shows 8 as the new upper
                            // bound.
                            if(finalValue > getValue){
                                fromEditText.setText(String.valueOf(getValue));
                            } else{
                                toEditText.setText(String.valueOf(getValue));
                            }
                        }

                } else{
                    Toast.makeText(SuperDrawResult.this, "Bad", Toast.LENGTH_SHORT).show();
                }

            }
            }
        });

        // Plus and minus step the guess by one, using the same rules as the helpers on the bounds
        // screen; non-numeric text is left as it is.
        toPlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getEditText.setText(plusAction(getEditText.getText().toString()));
            }
        });

        toMinusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getEditText.setText(minusAction(getEditText.getText().toString()));
            }
        });

    }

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
     * Matches only the exact decimal text of finalValue, so a guess typed with a leading zero or a
     * plus sign counts as a miss even when its value is equal.
     */
    private Boolean checker(String input){

        return String.valueOf(finalValue).equals(input);
    }
}
