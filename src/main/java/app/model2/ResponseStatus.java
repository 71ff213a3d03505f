/*
 * Status payload carried by CommonResponse: status, message, switch flag, a sensitivity flag
 * defaulting to 0 with its explanation, and a desensitization word, all printed by toString under
 * CommonModelBase.
 */
package app.model2;

public final class ResponseStatus {
	
	/** Status **/
	public String status;

	/** Message **/
	public String msg;

	/** Switch flag **/
	public String switchFlag;

	/** Sensitivity flag **/
	public int sentisive = 0;
	/** Sensitivity explanation **/
	public String sentisiveExplain;

	/** Desensitization word **/
	public String desensitizationWord;

	@Override
	public String toString() {
		return "CommonModelBase{" + "status='" + status + '\'' + ", msg='" + msg + '\'' + ", switchFlag='"
				+ switchFlag + '\'' + ", sentisive=" + sentisive + ", sentisiveExplain='" + sentisiveExplain + '\''
				+ ", desensitizationWord='" + desensitizationWord + '\'' + '}';
	}
}
