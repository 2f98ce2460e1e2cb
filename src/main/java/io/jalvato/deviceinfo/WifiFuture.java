/*
 * A reusable future for Wi-Fi scan data, built on the lock, done and cancelled fields of
 * FutureBase. addCount records a pending timed wait, and each timed get lowers that count. clear
 * re-arms the latch only while the count is zero. Either complete overload releases all current
 * waiters, and one of them stores the data first.
 */
package io.jalvato.deviceinfo;

import android.util.Log;

import future.FutureBase;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import model.InfoMap;

public class WifiFuture<T> extends FutureBase{
    public List<InfoMap> data;
    /**
     * Counts addCount calls that have not yet been matched by a timed get.
     */
    private int semaphore;
    public WifiFuture(){
        this.semaphore = 0;
    }
    public void addCount(){
        this.semaphore ++;
        Log.d("Future", "add semaphore : ");
    }

    public void clear(){
        // A fresh latch is installed only when no timed waits are pending, so a reset does not
        // leave pending waiters blocked on a latch nobody will count down.
        if(this.semaphore == 0){
            lock = new CountDownLatch(1);
            done = false;
            Log.d("Future", "clear Future");
        }
    }


    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        return true;
    }
    @Override
    public List<InfoMap> await(long millis){
        // A timeout does not throw here: get returns whatever data holds, which is null if
        // complete was never given data. The catch returns null only on interruption or another
        // exception.
        try {
            return this.get(millis, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            return null;
        }
    }
    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done;
    }

    @Override
    public void complete(){
        done = true;
        lock.countDown();
    }

    public void complete(List<InfoMap> data){
        this.data = data;
        done = true;
        lock.countDown();
    }
    @Override
    public List<InfoMap> get() throws InterruptedException, ExecutionException {
        lock.await();
        return data;
    }

    @Override
    public List<InfoMap> get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The latch's own timeout result is discarded, so the count drops and data is returned
        // whether or not complete ran in time.
        lock.await(timeout, unit);
        semaphore --;
        Log.d("Future", "minus semaphore : "+ semaphore + "" );
        return data;
    }
}
