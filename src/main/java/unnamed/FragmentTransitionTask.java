/*
 * Runnable that drives a fragment's transition: index 0 starts its postponed enter transition, and
 * any other index calls its start-transition listener with false.
 */
package unnamed;

public final class FragmentTransitionTask implements Runnable {

    public final int caseIndex;
    public final FragmentHost fragment;

    public FragmentTransitionTask(FragmentHost fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int caseIndex = this.caseIndex;
        FragmentHost fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                fragment.startPostponedEnterTransition();
                return;
            default:
                fragment.callStartTransitionListener(false);
                return;
        }
    }
}
