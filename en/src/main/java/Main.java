/**
 * Turns the substrings of the first argument into a process exit code, reading trial data from
 * native methods. Without "en" it exits 0; otherwise the code is 1, or 3 when DisplayRegistration
 * returns 0, then 2 if the trial value contains "EN". With "daysLeft", the day count replaces it.
 */
public class Main {

	public static final String INSTALLPATH = System.getProperty("user.dir");
	public static final String FILE_SEPARATOR = System.getProperty("file.separator");

	public static native short DisplayRegistration();

	public static native String GetPropertyValue(String sectionName) throws Exception;

	public static void main(String[] args) {

		int ret = 0;
		String trialValue = "";
		String days = "";
		if (args[0].contains("en")) {
			// Inside the development workspace the native library is not queried
			if (INSTALLPATH.equals("E:" + FILE_SEPARATOR + "workspace" + FILE_SEPARATOR + "en")) {
				trialValue = "EN";
				ret = 1;
			} else {
				try {
					trialValue = GetPropertyValue("LIB");
				} catch (Exception e) {
					e.printStackTrace();
				}
				ret = 1;
			}

			if (args[0].contains("unlock")) {
				ret = DisplayRegistration();
				if (ret == 0) {
					ret = 3;
				} else {
					ret = 1;
				}
			}
			// Runs after the unlock step, so an "EN" value overrides its result; the workspace
			// path always sets "EN".
			if (trialValue.contains("EN")) {
				ret = 2;
			}
			if(args[0].contains("daysLeft")){
				if (INSTALLPATH.equals("E:" + FILE_SEPARATOR + "workspace" + FILE_SEPARATOR + "en")) {
					days = "29";
				} else {
					try {
						days = GetPropertyValue("TrialLeft");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Use the leading one or two digits as the number of days left
				if(days.charAt(1) >= '0'&& days.charAt(1) <= '9') {
					ret=Integer.parseInt(days.substring(0,2));
				} else {
					ret=Integer.parseInt(days.substring(0,1));
				}
			}
		}

		// The caller reads the result only through this exit status.
		System.exit(ret);
	}

}
