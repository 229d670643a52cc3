package app.rx;

import ia.i;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

public final class Schedulers {
	public static final Scheduler lazyFirst;
	public static final Scheduler lazySecond;
    
	public static final class ComputationCallable implements Callable<Scheduler> {
		public Scheduler call() throws Exception {
			return ComputationHolder.scheduler;
		}
	}
	
	/**
	 * Each Holder is initialized by the JVM only when its scheduler field is first read, that is
	 * on the first call() of the matching Callable.
	 */
	public static final class ComputationHolder {
		public static final Scheduler scheduler = new ia.e();
	}
	
	public static final class IoCallable implements Callable<Scheduler> {
		public Scheduler call() throws Exception {
			return IoHolder.scheduler;
		}
	}
	
	public static final class IoHolder {
		public static final Scheduler scheduler = new ia.a();
	}
	
	public static final class NewThreadCallable implements Callable<Scheduler> {
		public Scheduler call() throws Exception {
			return NewThreadHolder.scheduler;
		}
	}
	
	public static final class NewThreadHolder {
		public static final Scheduler scheduler = new ia.d_2();
	}
	
	public static final class TrampolineCallable implements Callable<Scheduler> {
		public Scheduler call() throws Exception {
			return TrampolineHolder.scheduler;
		}
	}
	
	public static final class TrampolineHolder {
		public static final Scheduler scheduler = new ia.h_2();
	}
	
	static {
		// lazyFirst wraps the trampoline scheduler and lazySecond wraps the new-thread scheduler.
		lazyFirst = ma.a.m(new TrampolineCallable());
		ma.a.m(new IoCallable());
		lazySecond = ma.a.m(new NewThreadCallable());
		i instance = i.h;
		i sameInstance = i.h;
		ma.a.m(new ComputationCallable());
	}
}
