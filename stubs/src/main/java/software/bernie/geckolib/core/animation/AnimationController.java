// Stand-in of Minecraft/Forge/GeckoLib for running the mod here: plays the animation its handler picks, counted in client ticks.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.model.GeoModel;

public class AnimationController<T extends GeoAnimatable> {
	protected final T animatable;
	protected final String name;
	protected final int transitionLength;
	protected final AnimationStateHandler<T> stateHandler;
	protected State animationState = State.STOPPED;
	// The animation set and the stages of it found in the animation file (all of them when the file is unknown).
	protected RawAnimation currentRawAnimation;
	private List<RawAnimation.Stage> stages = new ArrayList<>();
	private Map<String, GeoModel.Animation> animations;
	private double ticks;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.animatable = animatable;
		this.name = name;
		// The transition length is only stored here, so a new animation starts as RUNNING at once
		// and the state never becomes TRANSITIONING or PAUSED, whereas GeckoLib first blends into
		// a new animation over that many ticks.
		this.transitionLength = transitionTickTime;
		this.stateHandler = animationHandler;
	}

	public String getName() {
		return name;
	}

	public State getAnimationState() {
		return animationState;
	}

	public RawAnimation getCurrentRawAnimation() {
		return currentRawAnimation;
	}

	// Starts the animation unless it is the one already set (forceAnimationReset clears that).
	public void setAnimation(RawAnimation rawAnimation) {
		if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
			stop();
			return;
		}
		if (rawAnimation.equals(currentRawAnimation))
			return;
		animations = animationsOfModel();
		List<RawAnimation.Stage> found = new ArrayList<>();
		for (RawAnimation.Stage stage : rawAnimation.getAnimationStages())
			if (animations == null || animations.containsKey(stage.animationName()))
				found.add(stage);
		if (found.isEmpty()) {
			stop();
			return;
		}
		currentRawAnimation = rawAnimation;
		stages = found;
		ticks = 0;
		animationState = State.RUNNING;
	}

	public void forceAnimationReset() {
		currentRawAnimation = null;
		animationState = State.STOPPED;
	}

	public void stop() {
		currentRawAnimation = null;
		animationState = State.STOPPED;
	}

	// One client tick: asks the handler, then advances the set animation.
	public void process(AnimationState<T> state) {
		state.withController(this);
		if (stateHandler.handle(state) == PlayState.STOP || currentRawAnimation == null) {
			animationState = State.STOPPED;
			return;
		}
		ticks++;
		animationState = ticks >= length() ? State.STOPPED : State.RUNNING;
	}

	// The name of the stage playing now (the last one once all have ended); null when no animation is set.
	public String getCurrentAnimationName() {
		if (currentRawAnimation == null)
			return null;
		double start = 0;
		for (RawAnimation.Stage stage : stages) {
			double length = stageLength(stage);
			if (ticks < start + length)
				return stage.animationName();
			start += length;
		}
		return stages.get(stages.size() - 1).animationName();
	}

	// Ticks until the set animation ends; infinite when a stage loops or a length is unknown.
	private double length() {
		double total = 0;
		for (RawAnimation.Stage stage : stages)
			total += stageLength(stage);
		return total;
	}

	private double stageLength(RawAnimation.Stage stage) {
		GeoModel.Animation animation = animations == null ? null : animations.get(stage.animationName());
		if (stage.loop() || animation == null || animation.loop())
			return Double.POSITIVE_INFINITY;
		return animation.lengthTicks();
	}

	@SuppressWarnings("unchecked")
	private Map<String, GeoModel.Animation> animationsOfModel() {
		GeoModel<T> model = (GeoModel<T>) GeoModel.forAnimatable(animatable);
		return model == null ? null : model.getAnimations(animatable);
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}
}
