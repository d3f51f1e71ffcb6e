/*
 * Builds the vertical, labelled form for an hours-and-capacity budget line, with rows for
 * description, number of hours, capacity, number of days and the funding fields. The constructor
 * sets the labels and marks hours and days as required. It then calls cargarDatosIniciales,
 * addListeners, addValidaciones and dibujar in that order, so the labels and the financier combo
 * are ready before layout. validar checks the required fields first, then compares the entered
 * days and hours with the totals of the selected sub-project.
 */
package renvovo.rubros;

import renvovo.Formulario2004;
import renvovo.Inicial;
import renvovo.MetodosStaticos;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import widgets.SbCampo;
import widgets.SbLabel;

public class RegistroVisualRubroHorasCapacidadV extends RegistroVisualRubroV
{
  /**
   * The labels are assigned before dibujar because dibujar adds these exact objects; replacing
   * them later would not change what is shown.
   */
  public RegistroVisualRubroHorasCapacidadV()
  {
    super();
    LfinanciacionMixta = new  SbLabel("Tipo financiación: ");
    Lfinanciador = new  SbLabel("Entidad Financiadora: ");
    //------------------------------------------------------//
    Ldescripcion = new  SbLabel("Descripción: ");
    //------------------------------------------------------//
    Lcantidad1 = new SbLabel("Número de Horas: ");
    Lcantidad2 = new SbLabel("Capacidad: ");
    LcostoUnitario1 = new SbLabel("Número de Días: ");
    //-----------------------------------------------------//
    cantidad1.setRequerido(true);
    cantidad1.setMensaje("Numero de Horas");
    costoUnitario1.setRequerido(true);
    costoUnitario1.setMensaje("Numero de Dias");
    cargarDatosIniciales();
    addListeners();
    addValidaciones();
    dibujar();
  }

  /**
   * Loads the financier combo from FD_INSTITUCIONES using the column FINANCIADOR and the value 'S'
   * as one-element arrays, then preselects Formulario2004's institution id.
   */
  protected void cargarDatosIniciales()
  {
    Object[] cmp2={"FINANCIADOR"};
    Object[] val2={"'S'"};
    financiador.cargarComboArchivo("FD_INSTITUCIONES",val2,cmp2);
    financiador.setSelectedItem(Formulario2004.getInstitucionId());
  }


  protected void addValidaciones()
  {
  }


  /**
   * Only a record that is both new and unmodified skips every check; an unmodified existing record
   * falls through to all of them.
   */
  public boolean validar()
  {
    if (!isModificado())
      if (isNuevo())
        return true;
    // Walks the fields from iteratorCampos and returns false at the first required one that is
    // empty, after showing its getMensaje name and focusing it.
    for (java.util.Iterator iter = iteratorCampos(); iter.hasNext(); ) {
      SbCampo val = (SbCampo)iter.next();
      if ( (val.isRequerido()) && (val.getValor().equals(""))) {
        JOptionPane.showMessageDialog(null, "El campo " + val.getMensaje() + " es requerido.\n",
                                      "Alerta", JOptionPane.ERROR_MESSAGE);
        ( (JComponent) val).requestFocus();
        return false;
      } //fin if
    } //fin for
//VALIDAR NUMERO DE DIAS SI APLICA PARA EL RUBRO.

      if ( Inicial.subProyecto.getActualID()!=null && Inicial.subProyecto.getActualID().compareTo("-1") != 0 && Inicial.subProyecto.getActualID().compareTo("")!=0 )
        {
          // Reached only with a selected sub-project, meaning an id that is not null, "-1" or
          // empty.
          int diasSubpry=0;
          int diasRubro=0;

          diasSubpry = MetodosStaticos.traerNdias(Inicial.subProyecto.getActualID());
          // An empty days value counts as 0. For example, with 8 sub-project days, 9 fails and 8
          // passes.
          if ( costoUnitario1.getValor()!=null && costoUnitario1.getValor().compareTo("")!=0)
            diasRubro = Integer.parseInt(costoUnitario1.getValor());

          if( diasRubro > diasSubpry )
          {
            JOptionPane.showMessageDialog(null,"El número de días del rubro no puede ser mayor al" +
                                          " \n total de días de la acción de formación.\n",
                                          "Alerta", JOptionPane.ERROR_MESSAGE);
            return false;
          }
        }
//VALIDAR NUMERO DE HORAS SI APLICA PARA EL RUBRO.

      if ( Inicial.subProyecto.getActualID()!=null && Inicial.subProyecto.getActualID().compareTo("-1") != 0 && Inicial.subProyecto.getActualID().compareTo("")!=0 )
        {
          int horasSubpry=0;
          int horasRubro=0;

          // Hours are limited the same way; with 24 sub-project hours, 25 fails. This check is
          // never reached if the days check has already failed.
          horasSubpry = MetodosStaticos.traerNhoras(Inicial.subProyecto.getActualID());
          if ( cantidad1.getValor()!=null && cantidad1.getValor().compareTo("")!=0)
            horasRubro = Integer.parseInt(cantidad1.getValor());

          if( horasRubro > horasSubpry )
          {
            JOptionPane.showMessageDialog(null,"El número de horas del rubro no puede ser mayor al" +
                                          " \n total de horas de la acción de formación.\n",
                                          "Alerta", JOptionPane.ERROR_MESSAGE);
            return false;
          }
        }


    return true;
  }


  /**
   * The single constraints object is mutated in place, so anchor and gridwidth are set again where
   * they change: labels go in column 0 at LINE_END, fields in column 1 at LINE_START.
   */
  protected void dibujar()
  {
    this.setLayout(new GridBagLayout());
    costoUnitario1.setPreferredSize(new Dimension(60,20));
    GridBagConstraints constraint = new GridBagConstraints();
//Encabezado
    constraint.gridx = 0;
    constraint.gridy = 0;
    constraint.gridwidth = 2;
    add(getTitulos(), constraint);
    constraint.gridwidth = 1;
    constraint.gridx = 1;
    constraint.gridy = 0;
    add(new JLabel("      "), constraint);
    constraint.gridx = 2;
    constraint.gridy = 0;
    add(new JLabel("      "), constraint);
//Descripcion
    constraint.gridx = 0;
    constraint.gridy = 1;
    constraint.anchor = GridBagConstraints.LINE_END;
    add(Ldescripcion, constraint);
    constraint.gridx = 1;
    constraint.gridy = 1;
    constraint.anchor = GridBagConstraints.LINE_START;
    add(descripcion, constraint);
//Horas
    constraint.gridx = 0;
    constraint.gridy = 2;
    constraint.anchor = GridBagConstraints.LINE_END;
    add(Lcantidad1, constraint);
    constraint.gridx = 1;
    constraint.gridy = 2;
    constraint.anchor = GridBagConstraints.LINE_START;
    add(cantidad1, constraint);
//Capacidad
    constraint.gridx = 0;
    constraint.gridy = 3;
    constraint.anchor = GridBagConstraints.LINE_END;
    add(Lcantidad2, constraint);
    constraint.gridx = 1;
    constraint.gridy = 3;
    constraint.anchor = GridBagConstraints.LINE_START;
    add(cantidad2, constraint);
//N Dias
    constraint.gridx = 0;
    constraint.gridy = 4;
    constraint.anchor = GridBagConstraints.LINE_END;
    add(LcostoUnitario1, constraint);
    constraint.gridx = 1;
    constraint.gridy = 4;
    constraint.anchor = GridBagConstraints.LINE_START;
    add(costoUnitario1, constraint);
    constraint.gridx = 0;
    constraint.gridy = 5;
    constraint.anchor = GridBagConstraints.LINE_END;
    add(Lfinanciado, constraint);
    constraint.gridx = 1;
    constraint.gridy = 5;
    constraint.anchor = GridBagConstraints.LINE_START;
    add(financiado, constraint);
// si es mixta
if (Inicial.getProyectoActual().financiacion != null &&
        Inicial.getProyectoActual().financiacion.compareTo("MX") == 0)
    {
    // These two rows exist only when financiacion is "MX"; otherwise rows 6 and 7 are left empty.
    constraint.gridx = 0;
    constraint.gridy = 6;
    constraint.anchor = GridBagConstraints.LINE_END;
    add(LfinanciacionMixta, constraint);
    constraint.gridx = 1;
    constraint.gridy = 6;
    constraint.anchor = GridBagConstraints.LINE_START;
    add(financiacionMixta, constraint);
    constraint.gridx = 0;
    constraint.gridy = 7;
    constraint.anchor = GridBagConstraints.LINE_END;
    add(Lfinanciador, constraint);
    constraint.gridx = 1;
    constraint.gridy = 7;
    constraint.anchor = GridBagConstraints.LINE_START;
    add(financiador, constraint);
    }
//Justificaicon
    justificacion.setRequerido(false);
    descripcion.setRequerido(true);
    // Hands rows 8 and 9 on, just below the last row this method may fill, whether or not the
    // mixed-financing rows were added.
    super.dibujar(8,9);
  }


  /**
   * Returns a fixed 400 by 40 panel holding jlencabezado, used as the title spanning two columns
   * in row 0.
   */
  public JPanel getTitulos()
  {
    JPanel jpencabezado = new JPanel();
    jpencabezado.add(jlencabezado);
    jpencabezado.setPreferredSize(new Dimension(400, 40));
    return jpencabezado;
  }
}//fin de clase
