package welvivik;

import welvivik.WelviVikViewModel.AbstractViewState;
import welvivik.WelviVikViewModel.ConnectionStatus;

import com.google.common.base.MoreObjects;


import workflow.WorkflowResult;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "WelviVikViewModel.ViewState", generator = "Immutables")
public final class ViewState extends AbstractViewState {
	public final transient ConnectionStatus state;

	public final WorkflowResult status;

	public ViewState() {
		state = builder.buildState();
		status = builder.buildStatus();
		builder = null;
	}

	public ViewState(WorkflowResult status) {
		Objects.requireNonNull(status, "status");
		builder.status = status;
		builder.statusBuildStage = ViewStateBuilder.STAGE_INITIALIZED;
		this.state = builder.buildState();
		this.status = builder.buildStatus();
		builder = null;
	}

	@Override
	public final ConnectionStatus getState() {
		ViewStateBuilder localBuilder = builder;
		return localBuilder != null ? localBuilder.buildState() : this.state;
	}

	@Override
	public final WorkflowResult getStatus() {
		ViewStateBuilder localBuilder = builder;
		return localBuilder != null ? localBuilder.buildStatus() : this.status;
	}

	@Override
	public final boolean equals(Object another) {
		if (this == another) {
			return true;
		}
		if (another instanceof ViewState) {
			ViewState that = (ViewState) another;
			return state.equals(that.state)
			    && status.equals(that.status);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int h = 5381;
		h += (h << 5) + state.hashCode();
		h += (h << 5) + status.hashCode();
		return h;
	}

	@Override
	public final String toString() {
		MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ViewState");
		helper.omitNullValues();
		helper.add("state", state);
		helper.add("status", status);
		return helper.toString();
	}

	public transient volatile ViewStateBuilder builder = new ViewStateBuilder();

	@Generated(from = "WelviVikViewModel.ViewState", generator = "Immutables")
	public final class ViewStateBuilder {
		private static final byte STAGE_INITIALIZING = -1;
		private static final byte STAGE_UNINITIALIZED = 0;
		private static final byte STAGE_INITIALIZED = 1;

		public byte stateBuildStage = STAGE_UNINITIALIZED;
		public ConnectionStatus state;

		public final ConnectionStatus buildState() {
			if (stateBuildStage == STAGE_INITIALIZING) {
				throw new IllegalStateException(buildCycleMessage());
			}
			if (stateBuildStage == STAGE_UNINITIALIZED) {
				stateBuildStage = STAGE_INITIALIZING;
				this.state = ViewState.super.getState();
				stateBuildStage = STAGE_INITIALIZED;
			}
			return this.state;
		}

		public byte statusBuildStage = STAGE_UNINITIALIZED;
		public WorkflowResult status;

		public final WorkflowResult buildStatus() {
			if (statusBuildStage == STAGE_INITIALIZING) {
				throw new IllegalStateException(buildCycleMessage());
			}
			if (statusBuildStage == STAGE_UNINITIALIZED) {
				statusBuildStage = STAGE_INITIALIZING;
				this.status = ViewState.super.getStatus();
				statusBuildStage = STAGE_INITIALIZED;
			}
			return this.status;
		}

		public final String buildCycleMessage() {
			List<String> attributes = new ArrayList<>();
			if (stateBuildStage == STAGE_INITIALIZING) attributes.add("state");
			if (statusBuildStage == STAGE_INITIALIZING) attributes.add("status");
			return "Cannot build ViewState, attribute initializers form cycle " + attributes;
		}
	}

	public static final ViewState DEFAULT;

	static {
		ViewState instance = new ViewState();
		// Reuses the shared instance when an equal one already exists.
		ViewState current = ViewState.DEFAULT;
		if (current != null && current.equals(instance)) {
			instance = current;
		}
		DEFAULT = instance;
	}
}
