/*
 * Builds the vertical, labelled form for an hours-based budget line, with rows for description,
 * number of hours, quantity, number of days and the funding fields. The constructor replaces the
 * inherited labels and marks hours and days as required. It then calls cargarDatosIniciales,
 * addListeners, addValidaciones and dibujar in that order, so the financier combo is filled before
 * it is laid out. validar checks the required fields first, then checks the entered days and hours
 * against the totals that MetodosStaticos returns for the selected sub-project.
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

public class RegistroVisualRubroHorasCantidadV extends RegistroVisualRubroV
{
  /**
   * The labels must be replaced before dibujar runs, because dibujar adds these label objects to
   * the panel; assigning new ones afterwards would leave the earlier objects on screen.
   */
  public RegistroVisualRubroHorasCantidadV()
  {
    super();
    LfinanciacionMixta = new  SbLabel("Tipo financiación: ");
    Lfinanciador = new  SbLabel("Entidad Financiadora: ");
    //------------------------------------------------------//
    Ldescripcion = new  SbLabel("Descripción: ");
    //------------------------------------------------------//
    Lcantidad1 = new SbLabel("Número de Horas: ");
    Lcantidad2 = new SbLabel("Cantidad: ");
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
   * Fills the financier combo from FD_INSTITUCIONES, passing the column FINANCIADOR and the value
   * 'S' as one-element arrays, then preselects the institution id held by Formulario2004.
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
   * Only a record that is both new and unmodified skips every check; an unmodified record that is
   * not new still runs all of them, because the inner if has no else.
   */
  public boolean validar()
  {
    if (!isModificado())
      if (isNuevo())
        return true;
    // Stops at the first required field whose value is the empty string, names it through
    // getMensaje in an error dialog, and moves focus to it.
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
          // Reached only when a sub-project is selected, that is, when its id is not null, "-1" or
          // empty.
          int diasSubpry=0;
          int diasRubro=0;

          diasSubpry = MetodosStaticos.traerNdias(Inicial.subProyecto.getActualID());
          // An empty days field counts as 0 and always passes. For example, with 10 sub-project
          // days, an entry of 12 fails because 12 > 10, while 10 passes because equality is
          // allowed.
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

          // Hours follow the same rule: with 40 sub-project hours, 41 fails. If the days check has
          // already returned false, this check is never reached.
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
   * Reuses one constraints object, so gridwidth goes back to 1 after the title and anchor is set
   * again for every cell: labels go in column 0 at LINE_END, fields in column 1 at LINE_START.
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
//Cantidad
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
    // Rows 6 and 7 are filled only when the project's financiacion is "MX"; otherwise those rows
    // stay empty.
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
    // Passes 8 and 9, the rows just below row 7, the last row this method can fill, whether or not
    // the mixed-financing rows were added.
    super.dibujar(8,9);
  }


  /**
   * Wraps jlencabezado in a fixed 400 by 40 panel placed as the row-0 title across two columns.
   */
  public JPanel getTitulos()
  {
    JPanel jpencabezado = new JPanel();
    jpencabezado.add(jlencabezado);
    jpencabezado.setPreferredSize(new Dimension(400, 40));
    return jpencabezado;
  }
}//fin de clase
