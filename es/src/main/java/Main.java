/**
 * This class contains the application main entry point.
 */
public class Main {

	public static final String INSTALLPATH=System.getProperty("user.dir");
	public static final String FILE_SEPARATOR=System.getProperty("file.separator");

	public static native short DisplayRegistration();
	public static native String GetPropertyValue(String sectionName)throws Exception;

	public static void main( String[] args ) {
		String trialValue="";
		String trialDaysLeft="";
		int ret=0;
		// Without "es" in the first argument the exit code stays 0.
		if (args[0].contains("es")){
			if(!INSTALLPATH.equals("E:"+FILE_SEPARATOR+"workspace"+FILE_SEPARATOR+"es")){
				try {
					trialValue=GetPropertyValue("LIB");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			else{//Hard coded when running from the workspace directory
				trialValue="ES";
			}
			ret=1;
			//unlock
			if (args[0].contains("unlock")){
				ret=DisplayRegistration();
				if (ret==0){
					ret=3;
				}
				else{
					ret=1;
				}
			}
			// Checked after unlock, so "ES" yields 2 whatever registration returned.
			if (trialValue.contains("ES")){
				ret=2;
			}
			//daysLeft
			if (args[0].contains("daysLeft")){
				if(!INSTALLPATH.equals("E:"+FILE_SEPARATOR+"workspace"+FILE_SEPARATOR+"es")){
					try {
						trialDaysLeft=GetPropertyValue("TrialLeft");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				else{//Hard coded when running from the workspace directory
					trialDaysLeft="29";
				}
				// The value starts with a one- or two-digit day count
				if (trialDaysLeft.charAt(1)>='0' && trialDaysLeft.charAt(1)<='9'){
					ret=Integer.parseInt(trialDaysLeft.substring(0,2));
				}
				else{
					ret=Integer.parseInt(trialDaysLeft.substring(0,1));
				}
			}
		}

		System.exit(ret);
	}
}
