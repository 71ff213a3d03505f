/*
 * Holds back a MediatorLiveData value until one has been set and tracks, per source, whether that
 * source is ready. Sources report through ChangeDispatcher mode 0, which updates readiness and
 * re-emits the value once every entry is true; observers are wrapped in GatedObserver.
 */
package observer;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.function.Predicate;

public class ReadinessLiveData<T> extends MediatorLiveData<T> {
    public final HashMap<LiveData<?>, Boolean> readiness = new HashMap<>();

    // true until a value has been set; getValue() returns null while it is not false
    public final MutableLiveData<Boolean> gate = new MutableLiveData<>();

    public ReadinessLiveData() {
        Predicate<Object> gateClose = value -> Boolean.FALSE.equals(value);

        // The gate starts not ready, so isReady is false until the gate receives false.
        readiness.put(gate, false);
        addSource(gate, new ChangeDispatcher(0, this, gate, gateClose));

        gate.j(true);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new GatedObserver(this, observer, 1));
    }

    @Override
    public void f(Observer<? super T> observer) {
        super.f(new GatedObserver(this, observer, 0));
    }

    @Override
    public T getValue() {
        if (!Boolean.FALSE.equals(gate.getValue())) return null;

        return super.getValue();
    }

    @Override
    public void j(T newValue) {
        super.j(newValue);
        // The gate is switched only when it is not already false, so later values do not emit on
        // the gate again.
        if (!Boolean.FALSE.equals(gate.getValue())) gate.j(false);
    }

    @Override
    public void k(T newValue) {
        super.k(newValue);
        if (!Boolean.FALSE.equals(gate.getValue())) gate.k(false);
    }

    public boolean isReady() {
        // A null entry counts as not ready; the gate entry keeps the map non-empty.
        return readiness.values().stream().allMatch(Boolean.TRUE::equals);
    }
}
