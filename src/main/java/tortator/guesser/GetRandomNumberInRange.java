package tortator.guesser;

import java.util.Random;

/**
 * Draws a random int from min to max, both ends included.
 */
public class GetRandomNumberInRange {

    private Random random = new Random();

    public int getRandomNumberInRange(int min, int max) {
        return random.nextInt((max - min) + 1) + min;
    }
}
