/*
 * Runs a scan over the loaded security modules off the main thread and reports to subclasses on
 * the main thread. launchScan asks the dispatcher for modules. onModulesLoaded starts a
 * ScanRunnable thread, which keeps the IScanable modules and runs them one at a time, posting a
 * result message after each one. ScanHandler then calls onResult, onProgress and onFinished on the
 * main looper. The scanning and cancelled flags are volatile because the worker thread and the UI
 * thread both read and write them.
 */
package cn.dradaria.security.main.home;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import cn.dradaria.security.common.INBSecurityModule;
import cn.dradaria.security.common.IScanable;
import cn.dradaria.security.common.ModuleHub;
import cn.dradaria.security.main.modules.ModuleLoadDispatcher;
import cn.dradaria.security.main.modules.ModulesLoadedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ScanTask implements ModulesLoadedListener {
    static String TAG = "ScaningTask";
    static boolean DEBUG = true;
    /**
     * Taken from ModuleHub when the task is constructed.
     */
    ModuleLoadDispatcher scanManager=(ModuleLoadDispatcher)ModuleHub.getModuleManager();
    Handler handler=new ScanHandler(this,Looper.getMainLooper());
    /**
     * Set true only when modules arrive and false when the worker finishes, so it stays false
     * between launchScan and module delivery.
     */
    volatile boolean scanning=false;
    volatile boolean cancelled=false;
    Context context;

    @Override
    public void onModulesLoaded(List modules) {
        scanning=true;
        new Thread(new ScanRunnable(this,modules)).start();
    }

    void scanModules(List modules) {
        ArrayList<IScanable> scanModules = filterScanners(modules);
        if(scanModules.size()>0) {
            runScanners(scanModules);
        }
    }

    private void runScanners(ArrayList<IScanable> scanners) {
        // The caller guarantees a non-empty list, so this never divides by zero. Integer division
        // truncates: 3 scanners give 33 each, so reported progress is 33, 66, 99 and never reaches
        // 100.
        int increment=100/scanners.size();
        int progress=0;
        for(IScanable scan:scanners){
            // Each scanner gets its own progress listener and a release call before its task is
            // created.
            scan.setCallback(new ScanProgressListener(this));
            scan.release(context);
            cn.dradaria.security.common.ScanTask task = null;
            // Cancellation is checked before and after the one-second pause, so a cancel stops the
            // loop within one step.
            if(cancelled) break;
            // A Throwable from createTask is printed and leaves the task null. A null result is
            // still sent, and the subclass must handle it.
            try {
                task=scan.createTask(context);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            progress+=increment;
            try {
                TimeUnit.SECONDS.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if(cancelled) break;
            // Progress is the running total after this scanner, not the increment.
            sendResult(task,progress);
        }
    }

    private void sendResult(cn.dradaria.security.common.ScanTask task, int progress) {
        Message message= Message.obtain();
        message.obj=task;
        message.arg1=progress;
        message.what=0;
        handler.sendMessage(message);
    }

    void sendFinished(){
        Message message= Message.obtain();
        message.what=1;
        handler.sendMessage(message);
    }


    void sendProgress(int progress){
        Message message= Message.obtain();
        message.what=2;
        message.arg1=progress;
        handler.sendMessage(message);
    }


    protected void onResult(cn.dradaria.security.common.ScanTask t,int progress){

    }
    protected void onFinished(){

    }

    protected void onProgress(int progress) {

    }

    private ArrayList<IScanable> filterScanners(List modules) {
        ArrayList<IScanable> scanners=new ArrayList<IScanable>();
        for(INBSecurityModule m:(List<INBSecurityModule>) modules){
            if(m instanceof IScanable){
                scanners.add((IScanable)m);
            }
        }
        return scanners;
    }

    public void launchScan(Context context){
        // Stored for the worker thread, which passes it to every scanner.
        this.context=context;
        if(DEBUG)Log.v(TAG," execute (!_isScanning) : " + (!scanning));
        // A second launch while the worker is running makes no new request.
        if (!scanning) {
            scanManager.requestModules(this);
        }
    }

    public boolean isScanning() {
        return scanning;
    }

    public void setCancelled(boolean cancel) {
        cancelled=cancel;
    }
}
