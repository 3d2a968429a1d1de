package de.jalnora.aidu.nonandroid;

import java.util.Scanner;

/**
 * This class is used to decode a lifecycle log event string.
 * 
 */
public class LogDecoder {

	/**
	 * A single reader of standard input, shared by every prompt. It is never closed, so repeated
	 * prompts keep reading the same stream.
	 */
	private static Scanner sc = new Scanner(System.in);

	/**
	 * Asks user for a valid input, then decodes it.
	 */
	public static void askForLogEventInput() {
		System.out.println("Please paste log event string to decode: ");
		String userInput = sc.nextLine();
		String decoded = decodeLogInput(userInput);
		// Any valid input gives a non-empty result, so empty means validation failed. Each retry
		// recurses and adds a stack frame.
		if (decoded.length() == 0) {
			System.out.println("Please try again.");
			askForLogEventInput();
		}
	}

	/**
	 * Decodes the input string two characters per event.
	 * 
	 * @param input
	 *            encoded input string
	 * @return decoded string
	 */
	public static String decodeLogInput(String input) {
		System.out.println("Decoding: " + input);

		boolean isInputValid = validateLogInput(input);
		StringBuilder outputString = new StringBuilder();
		if (isInputValid) {
			System.out.println(String.format("--- %d events ---", input.length() / 2));
			System.out.println("--- Start of decoded event log ---");
			// Steps by two because each event is an activity letter followed by an event digit.
			// For example, "a1c3" yields MainActivity_.onCreate, then
			// hoteldetails.HotelDetailsActivity_.onResume. The appended results have no separator.
			for (int i = 0; i < input.length(); i += 2) {
				String decodedEvent = decodeEvent(i, input);
				outputString.append(decodedEvent);
				System.out.println(decodedEvent);
			}
			System.out.println("--- End of decoded event log ---");
		}
		return outputString.toString();
	}

	/**
	 * Decodes a single log entry out of the input string specified by index.
	 * 
	 * @param index
	 *            in the input char array
	 * @return decoded log string
	 */
	public static String decodeEvent(int index, String input) {
		// The index must be even. An even, non-zero length keeps index + 1 within the string.
		String eventEmitter = decodeEventEmitter(input.charAt(index));
		String eventType = decodeEventType(input.charAt(index + 1));
		return eventEmitter + "." + eventType;
	}

	public static String decodeEventEmitter(char emitter) {
		return LifecycleLoggingConstants.getHumanReadableActivityName(String.valueOf(emitter));
	}

	public static String decodeEventType(char type) {
		return LifecycleLoggingConstants.getHumanReadableEvent(String.valueOf(type));
	}

	/**
	 * Validates the user input whether it's divisible by two.
	 * 
	 * @param input
	 *            string representing the event string
	 * @return true, if input is valid, false otherwise
	 */
	public static boolean validateLogInput(String input) {
		// Empty input is rejected. Characters are not checked, and unknown ones decode to
		// placeholder names.
		boolean isInputValid = (input.length() > 0) && (input.length() % 2 == 0);
		if (!isInputValid) {
			System.out.println("[Error]: Enter a valid log event string (char count must be divisible by two)");
		}
		return isInputValid;
	}
}
