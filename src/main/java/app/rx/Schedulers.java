/*
 * Gives RxJava its standard schedulers, each held in a holder class and handed over through a
 * Callable. The static block passes these callables to RxJavaPlugins' init methods. If no plugin
 * init handler is set, each init method calls its callable and rejects a null result; if one is
 * set, the handler decides. The JVM creates a holder's scheduler only when that holder class is
 * first used, so each scheduler comes into being when its callable runs during the static block.
 */
package app.rx;

import io.reactivex.internal.schedulers.TrampolineScheduler;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

public final class Schedulers {
	/**
	 * Result of initSingleScheduler, stored for later use.
	 */
	public static final Scheduler lazyFirst;
	/**
	 * Result of initNewThreadScheduler, stored for later use.
	 */
	public static final Scheduler lazySecond;
    
	public static final class ComputationCallable implements Callable<Scheduler> {
		public Scheduler call() throws Exception {
			return ComputationHolder.scheduler;
		}
	}
	
	public static final class ComputationHolder {
		public static final Scheduler scheduler = new io.reactivex.internal.schedulers.ComputationScheduler();
	}
	
	public static final class IoCallable implements Callable<Scheduler> {
		public Scheduler call() throws Exception {
			return IoHolder.scheduler;
		}
	}
	
	public static final class IoHolder {
		public static final Scheduler scheduler = new io.reactivex.internal.schedulers.IoScheduler();
	}
	
	public static final class NewThreadCallable implements Callable<Scheduler> {
		public Scheduler call() throws Exception {
			return NewThreadHolder.scheduler;
		}
	}
	
	public static final class NewThreadHolder {
		public static final Scheduler scheduler = new io.reactivex.internal.schedulers.NewThreadScheduler();
	}
	
	public static final class TrampolineCallable implements Callable<Scheduler> {
		public Scheduler call() throws Exception {
			return TrampolineHolder.scheduler;
		}
	}
	
	public static final class TrampolineHolder {
		public static final Scheduler scheduler = new io.reactivex.internal.schedulers.SingleScheduler();
	}
	
	static {
		// lazyFirst wraps the single scheduler (TrampolineHolder's) and lazySecond wraps the new-thread scheduler.
		lazyFirst = io.reactivex.plugins.RxJavaPlugins.initSingleScheduler(new TrampolineCallable());
		// The scheduler returned here is not kept, as is the computation one below.
		io.reactivex.plugins.RxJavaPlugins.initIoScheduler(new IoCallable());
		lazySecond = io.reactivex.plugins.RxJavaPlugins.initNewThreadScheduler(new NewThreadCallable());
		TrampolineScheduler instance = TrampolineScheduler.instance();
		TrampolineScheduler sameInstance = TrampolineScheduler.instance();
		io.reactivex.plugins.RxJavaPlugins.initComputationScheduler(new ComputationCallable());
	}
}
