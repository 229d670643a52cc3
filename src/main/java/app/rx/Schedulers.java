package app.rx;

import ia.i;

import java.util.concurrent.Callable;

import t9.q;

public final class Schedulers {
	public static final q lazyFirst;
	public static final q lazySecond;
    
	public static final class ComputationCallable implements Callable<q> {
		public q call() throws Exception {
			return ComputationHolder.scheduler;
		}
	}
	
	/**
	 * Each Holder is initialized by the JVM only when its scheduler field is first read, that is
	 * on the first call() of the matching Callable.
	 */
	public static final class ComputationHolder {
		public static final q scheduler = new ia.e();
	}
	
	public static final class IoCallable implements Callable<q> {
		public q call() throws Exception {
			return IoHolder.scheduler;
		}
	}
	
	public static final class IoHolder {
		public static final q scheduler = new ia.a();
	}
	
	public static final class NewThreadCallable implements Callable<q> {
		public q call() throws Exception {
			return NewThreadHolder.scheduler;
		}
	}
	
	public static final class NewThreadHolder {
		public static final q scheduler = new ia.d_2();
	}
	
	public static final class TrampolineCallable implements Callable<q> {
		public q call() throws Exception {
			return TrampolineHolder.scheduler;
		}
	}
	
	public static final class TrampolineHolder {
		public static final q scheduler = new ia.h_2();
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
