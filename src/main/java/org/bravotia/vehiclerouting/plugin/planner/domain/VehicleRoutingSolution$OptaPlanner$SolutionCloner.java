/*
 * Deep-copies a vehicle routing solution so the copy can be changed without touching the original.
 * cloneSolution makes one identity map and passes it through cloneSolutionRun, clonePlanningVisit
 * and clonePlanningVehicle. Each of these records its new object in the map before following
 * links, so the cyclic links between visits and vehicles (previous standstill, next visit,
 * vehicle) all point at the one clone made for each object. The visit and vehicle lists and the
 * objects in them are rebuilt, while the depot list, score, ids, locations, demands, depots and
 * capacities are shared with the original.
 */
package org.bravotia.vehiclerouting.plugin.planner.domain;

/**
 * Generated cloner for Java type {@code org/bravotia/vehiclerouting/plugin/planner/domain/VehicleRoutingSolution}.
 */
public final class VehicleRoutingSolution$OptaPlanner$SolutionCloner implements org.optaplanner.core.api.domain.solution.cloner.SolutionCloner {

    /**
     * The map compares keys with == rather than equals, so two distinct visits that compare equal
     * still get separate clones. A fresh map per call keeps clones from one call out of the next.
     */
    public java.lang.Object cloneSolution(java.lang.Object original) {
        java.util.IdentityHashMap<java.lang.Object, java.lang.Object> cloningMap = new java.util.IdentityHashMap<java.lang.Object, java.lang.Object>();
        return cloneSolutionRun((org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution) original, cloningMap);
    }

    private static org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution cloneSolutionRun(
            org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution original, java.util.Map<java.lang.Object, java.lang.Object> cloningMap) {
        if (original == null) {
            return null;
        }
        // Returns the clone already registered for this exact object in this run.
        Object clone = cloningMap.get(original);
        if (clone != null) {
            return ((org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution) clone);
        }

        final java.lang.Class<?> originalClass = original.getClass();
        // Only the exact class is accepted, because the clone is built with new
        // VehicleRoutingSolution() and would lose a subclass's type and extra fields. A subclass
        // instance throws IllegalArgumentException instead.
        if (!org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution.class.equals(originalClass)) {
            String msg = "Failed to create clone: encountered (" + originalClass + ") which is not a known subclass of the solution class (class org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution). The known subclasses are [org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution].\nMaybe use DomainAccessType.REFLECTION?";
            throw new java.lang.IllegalArgumentException(msg);
        }

        org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution cloneVehicleRoutingSolution = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution();
        // The solution is registered before any field is copied, so a later lookup of the same
        // object in this run finds this clone.
        cloningMap.put(original, cloneVehicleRoutingSolution);
        // The depot list object itself is shared, so adding or removing depots through either
        // solution shows in both.
        cloneVehicleRoutingSolution.$set$optaplanner$__field$__depotList(original.$get$optaplanner$__field$__depotList());
        cloneVehicleRoutingSolution.$set$optaplanner$__field$__score(original.$get$optaplanner$__field$__score());
        java.util.List<org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit> cloneVisitList;
        java.util.List<org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit> __originalVisitList = original.$get$optaplanner$__field$__visitList();
        // A null list stays null, and an empty list becomes a new empty list. Sizing the ArrayList
        // to the original avoids regrowth while copying.
        if (__originalVisitList != null) {
            cloneVisitList = new java.util.ArrayList<org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit>(__originalVisitList.size());
            for (org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit visitListElement : __originalVisitList) {
                // Null elements stay null at the same position, and each visit goes through
                // clonePlanningVisit. Cloning a visit can pull in its vehicle. For example, if
                // visit A has vehicle V, cloning A also clones V to V'. The vehicle loop below
                // then finds V in the map and adds V', so the list and A' share one vehicle clone.
                cloneVisitList.add(visitListElement==null ?null : (((visitListElement instanceof org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit)) ?clonePlanningVisit(visitListElement, cloningMap) : ((org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit) visitListElement)));
            }
        } else {
            cloneVisitList = null;
        }
        cloneVehicleRoutingSolution.$set$optaplanner$__field$__visitList(cloneVisitList);
        java.util.List<org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle> cloneVehicleList;
        java.util.List<org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle> __originalVehicleList = original.$get$optaplanner$__field$__vehicleList();
        if (__originalVehicleList != null) {
            cloneVehicleList = new java.util.ArrayList<org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle>(__originalVehicleList.size());
            for (org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle vehicleListElement : __originalVehicleList) {
                // A vehicle already cloned through a visit above is reused from the map rather
                // than copied again.
                cloneVehicleList.add(vehicleListElement==null ?null : (((vehicleListElement instanceof org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle)) ?clonePlanningVehicle(vehicleListElement, cloningMap) : ((org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle) vehicleListElement)));
            }
        } else {
            cloneVehicleList = null;
        }
        cloneVehicleRoutingSolution.$set$optaplanner$__field$__vehicleList(cloneVehicleList);
        return cloneVehicleRoutingSolution;
    }

    /**
     * There is no null check here, so callers test for null before calling.
     */
    private static org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit clonePlanningVisit(
            org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit original, java.util.Map<java.lang.Object, java.lang.Object> cloningMap) {
        Object clone = cloningMap.get(original);
        if (clone != null) {
            return ((org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit) clone);
        }

        org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit clonePlanningVisit = new org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit();
        // Registering before recursing is what stops endless recursion on cycles. For example,
        // with A.nextVisit = B and B.previousStandstill = A, cloning A puts A' in the map and then
        // recurses into B. B's previous standstill then finds A' in the map, so
        // B'.previousStandstill == A'.
        cloningMap.put(original, clonePlanningVisit);
        clonePlanningVisit.$set$optaplanner$__field$__id(original.$get$optaplanner$__field$__id());
        clonePlanningVisit.$set$optaplanner$__field$__location(original.$get$optaplanner$__field$__location());
        clonePlanningVisit.$set$optaplanner$__field$__demand(original.$get$optaplanner$__field$__demand());
        org.bravotia.vehiclerouting.plugin.planner.domain.Standstill __clonePreviousStandstill;
        org.bravotia.vehiclerouting.plugin.planner.domain.Standstill __originalPreviousStandstill = original.$get$optaplanner$__field$__previousStandstill();
        if (__originalPreviousStandstill != null) {
            // The previous standstill may be a visit or a vehicle, so the runtime type picks which
            // cloner to use. Any other Standstill type is kept as the same object, shared with the
            // original.
            __clonePreviousStandstill = (((__originalPreviousStandstill instanceof org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit)) ? ((org.bravotia.vehiclerouting.plugin.planner.domain.Standstill) clonePlanningVisit(((org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit) __originalPreviousStandstill), cloningMap)) : ((__originalPreviousStandstill instanceof org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle)) ?((org.bravotia.vehiclerouting.plugin.planner.domain.Standstill) clonePlanningVehicle(((org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle) __originalPreviousStandstill), cloningMap)) : ((org.bravotia.vehiclerouting.plugin.planner.domain.Standstill) __originalPreviousStandstill));
        } else {
            __clonePreviousStandstill = null;
        }
        clonePlanningVisit.$set$optaplanner$__field$__previousStandstill(__clonePreviousStandstill);
        org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit __cloneNextVisit;
        org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit __originalNextVisit = original.$get$optaplanner$__field$__nextVisit();
        if (__originalNextVisit != null) {
            // The next visit goes through the same map, so a chain A→B→C is cloned as A'→B'→C'
            // with each node created once.
            __cloneNextVisit = ((org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit) ((__originalNextVisit instanceof org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit) ? clonePlanningVisit(((org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit) __originalNextVisit), cloningMap) : ((org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit) __originalNextVisit)));
        } else {
            __cloneNextVisit = null;
        }
        clonePlanningVisit.$set$optaplanner$__field$__nextVisit(__cloneNextVisit);
        org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle __cloneVehicle;
        org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle __originalVehicle = original.$get$optaplanner$__field$__vehicle();
        if (__originalVehicle != null) {
            // The vehicle link is cloned through the map, so every visit of one vehicle points at
            // the same vehicle clone.
            __cloneVehicle = ((org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle) ((__originalVehicle instanceof org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle) ? clonePlanningVehicle(((org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle) __originalVehicle), cloningMap) : ((org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle) __originalVehicle)));
        } else {
            __cloneVehicle = null;
        }
        clonePlanningVisit.$set$optaplanner$__field$__vehicle(__cloneVehicle);
        return clonePlanningVisit;
    }

    /**
     * Only the next-visit link is followed from a vehicle, so cloning starts from the vehicle and
     * walks forward along its chain of visits. Those visits in turn reach back to this vehicle
     * through the map.
     */
    private static org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle clonePlanningVehicle(
            org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle original, java.util.Map<java.lang.Object, java.lang.Object> cloningMap) {
        Object clone = cloningMap.get(original);
        if (clone != null) {
            return ((org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle) clone);
        }

        org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle clonePlanningVehicle = new org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle();
        cloningMap.put(original, clonePlanningVehicle);
        clonePlanningVehicle.$set$optaplanner$__field$__id(original.$get$optaplanner$__field$__id());
        // The depot is shared by reference, not cloned, so the original vehicle and its clone
        // point to the same depot object.
        clonePlanningVehicle.$set$optaplanner$__field$__depot(original.$get$optaplanner$__field$__depot());
        clonePlanningVehicle.$set$optaplanner$__field$__capacity(original.$get$optaplanner$__field$__capacity());
        org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit __cloneNextVisit;
        org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit __originalNextVisit = original.$get$optaplanner$__field$__nextVisit();
        if (__originalNextVisit != null) {
            // The visit clone's vehicle and previous-standstill links find this vehicle's clone,
            // which was registered above, instead of creating a second copy.
            __cloneNextVisit = ((org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit) ((__originalNextVisit instanceof org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit) ? clonePlanningVisit(((org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit) __originalNextVisit), cloningMap) : ((org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit) __originalNextVisit)));
        } else {
            __cloneNextVisit = null;
        }
        clonePlanningVehicle.$set$optaplanner$__field$__nextVisit(__cloneNextVisit);
        // Returns the clone once its id, depot, capacity and next-visit link have all been set.
        return clonePlanningVehicle;
    }

}
