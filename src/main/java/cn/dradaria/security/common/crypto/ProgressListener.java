package cn.dradaria.security.common.crypto;

/**
 * this interface is used for listening to a task such as the crypt task
 *
 */
public interface ProgressListener {
    
    /**
     * execute this method when the task has finished
     * 
     * @param mode :the cipher mode of the finished task
     */
    public void onProgress(int mode);

}
