package de.jalnora.aidu.nonandroid;

/**
 * Main class that starts the execution of the {@link LogDecoder}.
 * 
 */
public class LogDecoderMain {

	/**
	 * Starts asking the user for valid log event string to decode.
	 */
	public static void main(String[] args) {
		// Returns after the first input that decodes, and the program then ends.
		LogDecoder.askForLogEventInput();
	}
}
